/*
 * Binds the videos_adapter_fragment layout: a title, a show-all button, and an included loading
 * list whose own binding is nested here. Both inflate overloads end in bind, which resolves the
 * children in order and throws for the first absent one, so a returned instance has every field
 * set. The root view is exposed twice, through getRoot and as frameParent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class VideosAdapterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final BaseLoadingRecyclerviewBinding baseLoadingRecyclerview;

  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final ITFButton showAllButton;

  @NonNull
  public final TextView title;

  private VideosAdapterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingRecyclerviewBinding baseLoadingRecyclerview,
      @NonNull LinearLayout frameParent, @NonNull ITFButton showAllButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.baseLoadingRecyclerview = baseLoadingRecyclerview;
    this.frameParent = frameParent;
    this.showAllButton = showAllButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToRoot false, inflate returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.videos_adapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosAdapterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.base_loading_recyclerview;
      View baseLoadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingRecyclerview == null) {
        break missingId;
      }
      // Any exception from this nested bind is thrown before the button and title are checked.
      BaseLoadingRecyclerviewBinding binding_baseLoadingRecyclerview = BaseLoadingRecyclerviewBinding.bind(baseLoadingRecyclerview);

      // frameParent is the root itself, not a looked-up child, so it is always the same object as
      // getRoot() and can never be reported missing.
      LinearLayout frameParent = (LinearLayout) rootView;

      id = R.id.show_all_button;
      ITFButton showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideosAdapterFragmentBinding((LinearLayout) rootView,
          binding_baseLoadingRecyclerview, frameParent, showAllButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
