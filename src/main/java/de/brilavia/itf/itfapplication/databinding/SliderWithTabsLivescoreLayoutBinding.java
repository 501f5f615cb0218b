/*
 * Binds the slider_with_tabs_livescore_layout: a ConstraintLayout root holding an error TextView,
 * a TabLayout and a ViewPager2, with the root itself also exposed as sliderWithTabsLayoutRoot.
 * inflate creates the views and hands the root to bind. bind looks up each child by id in order
 * and throws a NullPointerException naming the first one missing.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.brilavia.itf.itfapplication.R;

public final class SliderWithTabsLivescoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextTabs;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout sliderWithTabsLayoutRoot;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager2 viewpager;

  private SliderWithTabsLivescoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextTabs,
      @NonNull ConstraintLayout sliderWithTabsLayoutRoot, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.errorTextTabs = errorTextTabs;
    this.sliderWithTabsLayoutRoot = sliderWithTabsLayoutRoot;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderWithTabsLivescoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderWithTabsLivescoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.slider_with_tabs_livescore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderWithTabsLivescoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups run here, error_text_tabs, sliding_tabs and viewpager; unlike the
    // non-livescore tab layout, there is no single-tab title or barrier to find.
    missingId: {
      id = R.id.error_text_tabs;
      TextView errorTextTabs = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTabs == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step cannot break out of the
      // block; a non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout sliderWithTabsLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new SliderWithTabsLivescoreLayoutBinding((ConstraintLayout) rootView, errorTextTabs,
          sliderWithTabsLayoutRoot, slidingTabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
