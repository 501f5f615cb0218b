/*
 * Wraps the view tree inflated from the fixtures layout and exposes its six required child views
 * as typed final fields under a RelativeLayout root. Callers either use inflate, which inflates
 * the layout detached, attaches it to the parent if asked and then calls bind, or pass an existing
 * tree straight to bind. bind looks up each child by id and builds the instance only when all are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentHomeFixturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout itemsLayoutColumn2;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every view has been found, so each field stays non-null
   * for the whole life of the object.
   */
  private FragmentHomeFixturesBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout itemsLayout, @NonNull LinearLayout itemsLayoutColumn2,
      @NonNull LoadingContainerView loadingContainer, @NonNull LinearLayout parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.itemsLayout = itemsLayout;
    this.itemsLayoutColumn2 = itemsLayoutColumn2;
    this.loadingContainer = loadingContainer;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout params, and the returned view is the layout's own top view rather than the
    // parent. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFixturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the view
    // that was not found. Order decides the message: if both date and title are missing, the
    // exception names date, because that check runs first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.items_layout_column_2;
      LinearLayout itemsLayoutColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayoutColumn2 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root of the given tree is a RelativeLayout. Any other root type
      // raises ClassCastException here.
      return new FragmentHomeFixturesBinding((RelativeLayout) rootView, date, itemsLayout,
          itemsLayoutColumn2, loadingContainer, parentLayout, title);
    }
    // This is reached only through a break. The numeric id is turned back into its resource name,
    // so the message shows a readable package:type/name string instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
