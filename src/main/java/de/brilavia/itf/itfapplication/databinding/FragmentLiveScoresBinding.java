/*
 * Holds typed references to the views of the fragment_live_scores layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the frame parent, the loading container and the recycler view by ID and packs them into
 * an immutable holder. Callers then read the public final fields, or call getRoot to obtain the
 * view to display.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerView;

public final class FragmentLiveScoresBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all three
   * lookups succeed; every field is therefore non-null.
   */
  private FragmentLiveScoresBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so the
    // parent still supplies layout params while the view is added explicitly below. Passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_live_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveScoresBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found; for example, a missing loading_container leaves id at R.id.loading_container and
    // recycler_view is never searched.
    int id;
    missingId: {
      id = R.id.frame_parent;
      LinearLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws a
      // ClassCastException here rather than the missing-view exception.
      return new FragmentLiveScoresBinding((NestedScrollView) rootView, frameParent,
          loadingContainer, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
