/*
 * Binds the rubber view tree, whose root is a ConstraintLayout rather than a LinearLayout. The
 * inflate methods build the tree from R.layout.fragment_rubber and hand its root to bind. bind
 * finds twelve required children, several of them app-specific views such as the loading container
 * and the tie item. None is optional and nothing is wrapped in a nested binding, so an instance
 * holds only non-null views. The first child found missing raises NullPointerException with its
 * resource name.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout;
import de.brilavia.itf.itfapplication.ui.tiedetails.views.TieItemView;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;
import de.brilavia.itf.itfapplication.ui.views.SpinnerItem;

public final class FragmentRubberBinding implements ViewBinding {
  /**
   * Whatever view bind receives is cast to ConstraintLayout, so getRoot's declared type holds only
   * for trees with that root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout_details view must be a TieDetailsLayout; findChildViewById returns it under that
   * type, and a different class at that id throws ClassCastException in bind.
   */
  @NonNull
  public final TieDetailsLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutPanels;

  /**
   * Required like every other field here, so the layout must contain a LoadingContainerView under
   * loading_container or binding fails.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * nominationsColumn1 and nominationsColumn2 are found independently under rootView, so neither
   * depends on nominationsLayout being their parent for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout nominationsColumn1;

  @NonNull
  public final LinearLayout nominationsColumn2;

  @NonNull
  public final LinearLayout nominationsLayout;

  @NonNull
  public final LinearLayout rubberLayout;

  @NonNull
  public final SpinnerItem spinnerItem;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TieItemView tieItemView;

  /**
   * Only bind calls this, once all twelve lookups have returned views.
   */
  private FragmentRubberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TieDetailsLayout layoutDetails, @NonNull LinearLayout layoutPanels,
      @NonNull LoadingContainerView loadingContainer, @NonNull LinearLayout nominationsColumn1,
      @NonNull LinearLayout nominationsColumn2, @NonNull LinearLayout nominationsLayout,
      @NonNull LinearLayout rubberLayout, @NonNull SpinnerItem spinnerItem,
      @NonNull TextView summary, @NonNull LinearLayout summaryLayout, @NonNull TextView textView,
      @NonNull TieItemView tieItemView) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.layoutPanels = layoutPanels;
    this.loadingContainer = loadingContainer;
    this.nominationsColumn1 = nominationsColumn1;
    this.nominationsColumn2 = nominationsColumn2;
    this.nominationsLayout = nominationsLayout;
    this.rubberLayout = rubberLayout;
    this.spinnerItem = spinnerItem;
    this.summary = summary;
    this.summaryLayout = summaryLayout;
    this.textView = textView;
    this.tieItemView = tieItemView;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the view to place in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRubberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root; with attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rubber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first missing view, so that view is the one
   * named even when others are missing too.
   */
  @NonNull
  public static FragmentRubberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Any failed check breaks out of this block to the error code below; completing the block
    // always returns a binding.
    missingId: {
      // The id is stored before each lookup so it still names the failed view after a break.
      id = R.id.layout_details;
      TieDetailsLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_panels;
      LinearLayout layoutPanels = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanels == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.nominations_column1;
      LinearLayout nominationsColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (nominationsColumn1 == null) {
        break missingId;
      }

      id = R.id.nominations_column2;
      LinearLayout nominationsColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (nominationsColumn2 == null) {
        break missingId;
      }

      id = R.id.nominations_layout;
      LinearLayout nominationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nominationsLayout == null) {
        break missingId;
      }

      id = R.id.rubber_layout;
      LinearLayout rubberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rubberLayout == null) {
        break missingId;
      }

      id = R.id.spinnerItem;
      SpinnerItem spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tieItemView;
      // Like the other custom views, the result is assigned to its declared class, so a mismatched
      // view type surfaces as ClassCastException here.
      TieItemView tieItemView = ViewBindings.findChildViewById(rootView, id);
      if (tieItemView == null) {
        break missingId;
      }

      // The root cast happens last, after all child lookups have succeeded.
      return new FragmentRubberBinding((ConstraintLayout) rootView, layoutDetails, layoutPanels,
          loadingContainer, nominationsColumn1, nominationsColumn2, nominationsLayout, rubberLayout,
          spinnerItem, summary, summaryLayout, textView, tieItemView);
    }
    // If summary is absent, id equals R.id.summary at the break and getResourceName yields a name
    // ending in ":id/summary" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
