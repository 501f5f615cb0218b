/*
 * Binds the slider_with_tabs_layout: a ConstraintLayout root holding an error TextView, a
 * single-tab title TextView, a Material TabLayout, a ConstraintLayout Barrier and a ViewPager2.
 * bind looks up five children by id and fills sliderWithTabsLayoutRoot from the root itself, so
 * the binding holds six view references plus the root. A missing child stops the lookups and
 * throws a NullPointerException naming that id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.brilavia.itf.itfapplication.R;

public final class SliderWithTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextTabs;

  @NonNull
  public final TextView singleTabTitle;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout sliderWithTabsLayoutRoot;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * A Barrier is a ConstraintLayout helper but still a View, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Barrier tabBarrier;

  @NonNull
  public final ViewPager2 viewpager;

  private SliderWithTabsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextTabs, @NonNull TextView singleTabTitle,
      @NonNull ConstraintLayout sliderWithTabsLayoutRoot, @NonNull TabLayout slidingTabs,
      @NonNull Barrier tabBarrier, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.errorTextTabs = errorTextTabs;
    this.singleTabTitle = singleTabTitle;
    this.sliderWithTabsLayoutRoot = sliderWithTabsLayoutRoot;
    this.slidingTabs = slidingTabs;
    this.tabBarrier = tabBarrier;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderWithTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderWithTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_with_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderWithTabsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order error_text_tabs, singleTabTitle, sliding_tabs, tab_barrier,
    // viewpager; a layout missing both tab_barrier and viewpager reports tab_barrier.
    missingId: {
      id = R.id.error_text_tabs;
      TextView errorTextTabs = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTabs == null) {
        break missingId;
      }

      id = R.id.singleTabTitle;
      TextView singleTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTabTitle == null) {
        break missingId;
      }

      // No lookup happens here: the root view is reused directly for this field, so this step
      // cannot break out of the block and id is left unchanged.
      ConstraintLayout sliderWithTabsLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tab_barrier;
      Barrier tabBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabBarrier == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both rootView and sliderWithTabsLayoutRoot receive the same ConstraintLayout; a root of
      // another type would already have thrown at the earlier cast.
      return new SliderWithTabsLayoutBinding((ConstraintLayout) rootView, errorTextTabs,
          singleTabTitle, sliderWithTabsLayoutRoot, slidingTabs, tabBarrier, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
