/*
 * Binds the menu_item_header layout: a LinearLayout root that is also exposed as menuItem, and a
 * logo ImageView. The inflate overloads create the layout unattached and pass the root to bind.
 * bind finds logo_image by id and takes menuItem from the root by cast. bind throws a
 * NullPointerException naming logo_image when that view is absent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class MenuItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout menuItem;

  private MenuItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull LinearLayout menuItem) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root gets no LayoutParams until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToRoot true, inflate would return the
    // parent and bind would run on it instead.
    View root = inflater.inflate(R.layout.menu_item_header, parent, false);
    // A parent is required when attaching, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // logo_image is the only lookup, so it is the only id that can reach the error message.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Unlike menu_item, the cast happens after the lookup, so a missing logo_image is reported
      // even when the root is not a LinearLayout.
      LinearLayout menuItem = (LinearLayout) rootView;

      return new MenuItemHeaderBinding((LinearLayout) rootView, logoImage, menuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
