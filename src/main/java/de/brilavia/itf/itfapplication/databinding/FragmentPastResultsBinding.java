/*
 * Binds the past results layout, under a LinearLayout root, to typed fields for a loading
 * container and two item layouts. The root itself is stored both as the root and as frameParent.
 * bind requires the three children and reports the first one missing. inflate produces the tree
 * and passes it through the same bind checks.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentPastResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout pastResultsRoot;

  /**
   * The same object as the root; bind passes rootView for both fields.
   */
  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout playersWinLossItemsLayout;

  @NonNull
  public final LinearLayout winLossItemsLayout;

  private FragmentPastResultsBinding(@NonNull LinearLayout pastResultsRoot,
      @NonNull LinearLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull LinearLayout playersWinLossItemsLayout, @NonNull LinearLayout winLossItemsLayout) {
    this.pastResultsRoot = pastResultsRoot;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.playersWinLossItemsLayout = playersWinLossItemsLayout;
    this.winLossItemsLayout = winLossItemsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return pastResultsRoot;
  }

  @NonNull
  public static FragmentPastResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then optionally attached by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_past_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. id is still unset at this point, which is harmless because
      // that exception never reaches getResourceName.
      LinearLayout frameParent = (LinearLayout) rootView;

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      // From here each lookup sets id first, so a break leaves the failing ID for the error
      // message.
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.playersWinLossItemsLayout;
      LinearLayout playersWinLossItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersWinLossItemsLayout == null) {
        break missingId;
      }

      id = R.id.winLossItemsLayout;
      LinearLayout winLossItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLossItemsLayout == null) {
        break missingId;
      }

      return new FragmentPastResultsBinding((LinearLayout) rootView, frameParent,
          loadingContainer, playersWinLossItemsLayout, winLossItemsLayout);
    }
    // For example, if the loading container is absent, the message ends with
    // ":id/loading_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
