/*
 * Holds typed references to the views of the activity_zone_group layout: a RelativeLayout root, a
 * FrameLayout child, and a nested tab layout wrapped in its own
 * SliderWithTabsLivescoreLayoutBinding. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each required child in a fixed order and builds the instance only when all of them are present.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ActivityZoneGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final SliderWithTabsLivescoreLayoutBinding layoutTabs;

  private ActivityZoneGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameParent, @NonNull SliderWithTabsLivescoreLayoutBinding layoutTabs) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.layoutTabs = layoutTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout
    // parameters for the root. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zone_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.frame_parent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      View layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }
      // The tab view found under the root becomes the root of the nested binding.
      SliderWithTabsLivescoreLayoutBinding binding_layoutTabs = SliderWithTabsLivescoreLayoutBinding.bind(layoutTabs);

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityZoneGroupBinding((RelativeLayout) rootView, frameParent, binding_layoutTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
