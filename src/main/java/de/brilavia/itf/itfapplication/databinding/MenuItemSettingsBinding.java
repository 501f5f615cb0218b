/*
 * Binds the menu_item_settings layout, a LinearLayout root that is also exposed as menuItem,
 * holding logout and settings buttons of the app's ITFButton type. The inflate overloads build the
 * layout unattached and delegate to bind. bind looks up item_logout and then item_settings, takes
 * menuItem from the root by cast, and constructs the holder. bind throws a NullPointerException
 * naming the first button id it cannot find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class MenuItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ITFButton. A view of another type under item_logout throws ClassCastException in bind
   * instead of a missing-view error.
   */
  @NonNull
  public final ITFButton itemLogout;

  @NonNull
  public final ITFButton itemSettings;

  /**
   * The root itself, so it is always present once the cast in bind succeeds.
   */
  @NonNull
  public final LinearLayout menuItem;

  private MenuItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull ITFButton itemLogout,
      @NonNull ITFButton itemSettings, @NonNull LinearLayout menuItem) {
    this.rootView = rootView;
    this.itemLogout = itemLogout;
    this.itemSettings = itemSettings;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which is the view bind has to
    // search.
    View root = inflater.inflate(R.layout.menu_item_settings, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run logout first, so when both buttons are missing the message names
    // item_logout.
    missingId: {
      id = R.id.item_logout;
      ITFButton itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.item_settings;
      ITFButton itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing button is reported before a wrong root
      // type is.
      LinearLayout menuItem = (LinearLayout) rootView;

      return new MenuItemSettingsBinding((LinearLayout) rootView, itemLogout, itemSettings,
          menuItem);
    }
    // getResourceName turns the int id into "package:id/name", for example ending in
    // ":id/item_settings" when only the settings button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
