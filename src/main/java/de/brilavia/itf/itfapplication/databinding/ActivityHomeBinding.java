/*
 * Resolves the home screen's navigation views, toolbar parts, logo and main pager into final
 * fields. bind looks the six children up one at a time and stops at the first absent id, throwing
 * a NullPointerException with its resource name. The binding is built only when all six are found.
 * inflate is the usual entry point, while bind serves a root that already exists.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_home, whose root is the drawer itself (drawerLayout). The menu fragment goes into
 * the drawer's container R.id.nav_view, which the activity finds by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Same object as the private rootView. It is exposed under the layout's id name, while getRoot
   * returns it in its role as the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerMain;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView logoImage, @NonNull Toolbar toolbar, @NonNull TextView toolbarIcon,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewPagerMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Getting the layout's own root back
    // depends on attachToRoot being false.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The drawer is the root view itself, and findChildViewById searches only the root's
      // descendants, so the drawer is taken by casting rather than by lookup. The cast throws
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_icon is bound as a TextView, although its name suggests an image. The layout must
      // declare it as a TextView or a subclass, or the assignment from the generic lookup throws
      // ClassCastException.
      id = R.id.toolbar_icon;
      TextView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same DrawerLayout instance.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          logoImage, toolbar, toolbarIcon, toolbarTitle, viewPagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
