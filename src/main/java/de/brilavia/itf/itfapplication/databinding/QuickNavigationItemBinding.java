/*
 * Wraps one quick navigation entry, with a LinearLayout root that holds an image, a title and a
 * text-based icon. inflate creates the entry from quick_navigation_item and then calls bind. bind
 * requires all three children, checked in the order icon, title, ttf_icon. The first missing one
 * is named in a NullPointerException.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds quick_navigation_item, one entry of the quick navigation: an icon-font glyph or a flag
 * image, and the title.
 */
public final class QuickNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ttfIcon;

  private QuickNavigationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView ttfIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.ttfIcon = ttfIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The entry is inflated unattached to keep the parent's layout parameters. It is attached
    // explicitly afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both icon views must exist in the layout, whichever one the entry ends up showing.
      // Removing either one from the layout makes bind throw.
      id = R.id.icon;
      // The assignment casts the generic result to ImageView, so a mismatched view type throws
      // ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ttf_icon is also used in spinner_layout. The lookup searches only below this root, so the
      // other layout's view is never picked up.
      id = R.id.ttf_icon;
      TextView ttfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttfIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a LinearLayout.
      return new QuickNavigationItemBinding((LinearLayout) rootView, icon, title, ttfIcon);
    }
    // The resource name of the missing id forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
