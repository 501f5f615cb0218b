/*
 * Binds the slider-with-page-indicator layout. inflate builds the view tree and hands its root to
 * bind, which finds the page indicator, the loading container and the view pager among its
 * children and wraps them with the root, cast to ConstraintLayout. All three views are required,
 * so a binding either holds every one of them or is never created.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager;
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentSliderWithPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinePageIndicator linePageIndicator;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentSliderWithPageIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinePageIndicator linePageIndicator,
      @NonNull LoadingContainerView loadingContainer, @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.linePageIndicator = linePageIndicator;
    this.loadingContainer = loadingContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderWithPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderWithPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attaching, if asked for, is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider_with_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderWithPageIndicatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, and the first null leaves id at that view's resource id; if
      // only view_pager is absent, the first two pass and the exception names view_pager.
      id = R.id.linePage_indicator;
      LinePageIndicator linePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linePageIndicator == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSliderWithPageIndicatorBinding((ConstraintLayout) rootView,
          linePageIndicator, loadingContainer, viewPager);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
