/*
 * Binds the settings_my_selection_item layout: a RelativeLayout root with check mark and name
 * TextViews, a CircleImageView logo from the circleimageview library, and a plain View separator.
 * bind finds the four children in the order check_mark, image_logo, name, separator and builds the
 * binding only when all exist. The first absent id is turned into its resource name and thrown as
 * a NullPointerException.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingsMySelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkMark;

  /**
   * Typed as the library's CircleImageView, so the layout must declare that widget under
   * image_logo or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so any widget under the separator id satisfies the binding.
   */
  @NonNull
  public final View separator;

  private SettingsMySelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkMark, @NonNull CircleImageView imageLogo, @NonNull TextView name,
      @NonNull View separator) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.imageLogo = imageLogo;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_my_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMySelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_mark;
      TextView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      // A failed separator lookup still ends the bind even though the field is a plain View; every
      // listed id is required.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All four views were found at this point; the cast requires the root element to be a
      // RelativeLayout.
      return new SettingsMySelectionItemBinding((RelativeLayout) rootView, checkMark, imageLogo,
          name, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
