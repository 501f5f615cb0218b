/*
 * Wraps the photos screen and keeps its description text and photo list in final fields. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves the description first
 * and the list second, and throws a NullPointerException naming the first id it cannot find. The
 * binding is constructed only when both views are present.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_photos: the gallery description above the photo grid.
 */
public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the camel-case id galleryDescription, unlike the underscored recycler_view beside it.
   */
  @NonNull
  public final TextView galleryDescription;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView galleryDescription, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.galleryDescription = galleryDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done below on request, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryDescription;
      TextView galleryDescription = ViewBindings.findChildViewById(rootView, id);
      if (galleryDescription == null) {
        break missingId;
      }

      // recycler_view is also the id name used in the galleries layout. The lookup is scoped to
      // this root, so the two do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPhotosBinding((LinearLayout) rootView, galleryDescription, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
