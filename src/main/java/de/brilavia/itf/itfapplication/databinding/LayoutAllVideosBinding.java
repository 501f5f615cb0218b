/*
 * Holds typed references to the root LinearLayout of the layout_all_videos layout and twelve views
 * inside it, so callers reach them without repeated id lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an already inflated
 * view straight to bind. bind looks up each required id in a fixed order and only then calls the
 * private constructor, so every instance holds non-null views. The first id it cannot find is
 * reported in a NullPointerException instead. getRoot returns the same LinearLayout that bind
 * received.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutAllVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView errorTextNoResultsLayout;

  @NonNull
  public final LinearLayout filteringLayout;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final FrameLayout latestFragment;

  @NonNull
  public final NestedScrollView noResultsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after finding
   * every view, which keeps each public field non-null.
   */
  private LayoutAllVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonSelect, @NonNull TextView cancel,
      @NonNull TextView errorTextNoResultsLayout, @NonNull LinearLayout filteringLayout,
      @NonNull FrameLayout frameParent, @NonNull FrameLayout latestFragment,
      @NonNull NestedScrollView noResultsLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText search, @NonNull LinearLayout searchLayout, @NonNull TextView subtitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.cancel = cancel;
    this.errorTextNoResultsLayout = errorTextNoResultsLayout;
    this.filteringLayout = filteringLayout;
    this.frameParent = frameParent;
    this.latestFragment = latestFragment;
    this.noResultsLayout = noResultsLayout;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.subtitle = subtitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit that container;
    // with attachToRoot false the inflater returns the inflated LinearLayout rather than the
    // parent, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_all_videos, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block id still
    // names the view that was not found; a successful pass returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.button_select;
      // findChildViewById yields null when no view with this id is found; if a view is found but
      // is not a RelativeLayout, this assignment throws ClassCastException instead of reaching the
      // null check.
      RelativeLayout buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error_text_no_results_layout;
      TextView errorTextNoResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTextNoResultsLayout == null) {
        break missingId;
      }

      id = R.id.filtering_layout;
      LinearLayout filteringLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteringLayout == null) {
        break missingId;
      }

      id = R.id.frame_parent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.latest_fragment;
      FrameLayout latestFragment = ViewBindings.findChildViewById(rootView, id);
      if (latestFragment == null) {
        break missingId;
      }

      id = R.id.no_results_layout;
      NestedScrollView noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all ids are present.
      return new LayoutAllVideosBinding((LinearLayout) rootView, buttonSelect, cancel,
          errorTextNoResultsLayout, filteringLayout, frameParent, latestFragment, noResultsLayout,
          recyclerView, search, searchLayout, subtitle, textView);
    }
    // Example: if button_select is present but cancel is absent, id still holds R.id.cancel here,
    // and getResourceName turns it into its full resource name so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
