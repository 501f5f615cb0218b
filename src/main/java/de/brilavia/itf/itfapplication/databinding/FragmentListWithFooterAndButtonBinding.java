/*
 * Binds a list layout with a ConstraintLayout root that contains a LinearLayout frame, a loading
 * container and a RecyclerView. inflate inflates the layout without attaching, attaches it to the
 * parent on request and passes the tree to bind. bind resolves the three children by id and
 * returns an instance with all fields non-null, or throws NullPointerException naming the first
 * missing one.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentListWithFooterAndButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed here as a LinearLayout, while the home team binding resolves the same frame_parent id as
   * a FrameLayout, so code that is shared across both screens cannot assume one type.
   */
  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListWithFooterAndButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWithFooterAndButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWithFooterAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it. The
    // parent is otherwise used only for layout params.
    View root = inflater.inflate(R.layout.fragment_list_with_footer_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWithFooterAndButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order frame, loading container, list, and id is updated before each one.
    // If several views are missing, only the first in this order is reported.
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentListWithFooterAndButtonBinding((ConstraintLayout) rootView, frameParent,
          loadingContainer, recyclerView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
