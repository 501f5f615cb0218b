/*
 * Binds the layout_home_banner layout, a ConstraintLayout root with background and foreground
 * ImageViews. Inflating through either overload ends in bind, which looks up the two image ids and
 * builds the instance only when both exist. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id. The root is exposed twice, through getRoot and through
 * layoutHomeBannerContainer.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannerBackground;

  @NonNull
  public final ImageView homeBannerForeground;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout layoutHomeBannerContainer;

  private LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBannerBackground, @NonNull ImageView homeBannerForeground,
      @NonNull ConstraintLayout layoutHomeBannerContainer) {
    this.rootView = rootView;
    this.homeBannerBackground = homeBannerBackground;
    this.homeBannerForeground = homeBannerForeground;
    this.layoutHomeBannerContainer = layoutHomeBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_banner_background;
      ImageView homeBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerBackground == null) {
        break missingId;
      }

      id = R.id.home_banner_foreground;
      ImageView homeBannerForeground = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerForeground == null) {
        break missingId;
      }

      // No lookup is made for the container, so it can never be the missing view and only the two
      // image ids can reach the exception. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutHomeBannerContainer = (ConstraintLayout) rootView;

      return new LayoutHomeBannerBinding((ConstraintLayout) rootView, homeBannerBackground,
          homeBannerForeground, layoutHomeBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
