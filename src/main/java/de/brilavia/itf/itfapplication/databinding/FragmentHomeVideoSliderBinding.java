/*
 * Binds the home video slider layout, a RelativeLayout root holding a view pager, a line page
 * indicator, a loading container and a title row. inflate inflates the layout without attaching,
 * attaches it on request, and calls bind. bind fetches all four children by id in order. It either
 * returns an instance with every field set or throws NullPointerException naming the first id it
 * failed to find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager;
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentHomeVideoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinePageIndicator linePageIndicator;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the four fields can be null.
   */
  private FragmentHomeVideoSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinePageIndicator linePageIndicator,
      @NonNull LoadingContainerView loadingContainer,
      @NonNull LinearLayout titleLayout,
      @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.linePageIndicator = linePageIndicator;
    this.loadingContainer = loadingContainer;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout params for the root. Attaching is a separate step, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_video_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any of the four checks skips the constructor. id then names whichever missing
    // view comes first in this order: indicator, loading container, title row, pager.
    missingId: {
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

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentHomeVideoSliderBinding((RelativeLayout) rootView, linePageIndicator,
          loadingContainer, titleLayout, viewPager);
    }
    // Converts the id of the failed lookup into its resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
