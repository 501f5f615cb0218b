/*
 * Binds the base_loading_recyclerview layout, whose FrameLayout root holds a LoadingContainerView
 * and a RecyclerView. Both inflate overloads pass the inflated view to bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one not found. A successful
 * call returns an instance whose final fields keep those same view references.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class BaseLoadingRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and frameParent can be used
   * interchangeably.
   */
  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private BaseLoadingRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_loading_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only beneath rootView and would not return the root itself.
      FrameLayout frameParent = (FrameLayout) rootView;

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BaseLoadingRecyclerviewBinding((FrameLayout) rootView, frameParent, loadingContainer,
          recyclerView);
    }
    // getResourceName yields the full package:type/entry form. For example, the name ends in
    // :id/recycler_view when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
