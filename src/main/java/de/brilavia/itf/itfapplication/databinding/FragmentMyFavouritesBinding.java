/*
 * Binds the fragment_my_favourites layout: a ConstraintLayout root with a LinearLayout container,
 * a loading container, a TabLayout and a ViewPager2. inflate builds the tree and bind resolves the
 * four views in a fixed order, stopping at the first one it cannot find. Connecting the tabs to
 * the pager is left to callers, because this class only holds the references and getRoot returns
 * the root to display.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all four
   * lookups succeed; every field is therefore non-null.
   */
  private FragmentMyFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LoadingContainerView loadingContainer,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.loadingContainer = loadingContainer;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it explicitly
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavouritesBinding bind(@NonNull View rootView) {
    // Lookups run as container, loading_container, sliding_tabs, viewpager, and each assigns id
    // first. If sliding_tabs is absent, id stays R.id.sliding_tabs and viewpager is never
    // searched.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here after
      // all four children were found.
      return new FragmentMyFavouritesBinding((ConstraintLayout) rootView, container,
          loadingContainer, slidingTabs, viewpager);
    }
    // Reached only through a break. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
