/*
 * Binds the quick navigation layout, a RelativeLayout with five included items: navDraws, navHome,
 * navLivescores, navTeam and navVideos. Each item is found as a plain View and immediately wrapped
 * in its own QuickNavigationItemBinding, so callers reach an item's inner views through that
 * nested binding instead of through this class. Lookups run in a fixed order. The first missing
 * item ends the process with an exception naming its resource.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutQuickNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields hold nested binding objects, not views. The five are filled in the same order as
   * the lookups in bind.
   */
  @NonNull
  public final QuickNavigationItemBinding navDraws;

  @NonNull
  public final QuickNavigationItemBinding navHome;

  @NonNull
  public final QuickNavigationItemBinding navLivescores;

  @NonNull
  public final QuickNavigationItemBinding navTeam;

  @NonNull
  public final QuickNavigationItemBinding navVideos;

  private LayoutQuickNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull QuickNavigationItemBinding navDraws, @NonNull QuickNavigationItemBinding navHome,
      @NonNull QuickNavigationItemBinding navLivescores,
      @NonNull QuickNavigationItemBinding navTeam, @NonNull QuickNavigationItemBinding navVideos) {
    this.rootView = rootView;
    this.navDraws = navDraws;
    this.navHome = navHome;
    this.navLivescores = navLivescores;
    this.navTeam = navTeam;
    this.navVideos = navVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quick_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickNavigationBinding bind(@NonNull View rootView) {
    // Each nested bind call runs right after its own null check and before the next id is tried.
    // Any failure inside an earlier item's binding therefore surfaces before later items are
    // searched. The null checks here cover only each item's root view, not its inner views.
    int id;
    missingId: {
      id = R.id.nav_draws;
      View navDraws = ViewBindings.findChildViewById(rootView, id);
      if (navDraws == null) {
        break missingId;
      }
      QuickNavigationItemBinding binding_navDraws = QuickNavigationItemBinding.bind(navDraws);

      id = R.id.nav_home;
      View navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }
      QuickNavigationItemBinding binding_navHome = QuickNavigationItemBinding.bind(navHome);

      id = R.id.nav_livescores;
      View navLivescores = ViewBindings.findChildViewById(rootView, id);
      if (navLivescores == null) {
        break missingId;
      }
      QuickNavigationItemBinding binding_navLivescores = QuickNavigationItemBinding.bind(navLivescores);

      id = R.id.nav_team;
      View navTeam = ViewBindings.findChildViewById(rootView, id);
      if (navTeam == null) {
        break missingId;
      }
      QuickNavigationItemBinding binding_navTeam = QuickNavigationItemBinding.bind(navTeam);

      id = R.id.nav_videos;
      View navVideos = ViewBindings.findChildViewById(rootView, id);
      if (navVideos == null) {
        break missingId;
      }
      QuickNavigationItemBinding binding_navVideos = QuickNavigationItemBinding.bind(navVideos);

      // Reached only when all five items were found and wrapped. The cast requires the root to be
      // a RelativeLayout.
      return new LayoutQuickNavigationBinding((RelativeLayout) rootView, binding_navDraws,
          binding_navHome, binding_navLivescores, binding_navTeam, binding_navVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
