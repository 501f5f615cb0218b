/*
 * Binds the item_draw_group_title layout, whose root is itself a TextView and which has no
 * children to look up, so rootView and poolTitle hold the same object.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;

public final class ItemDrawGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView poolTitle;

  private ItemDrawGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView poolTitle) {
    this.rootView = rootView;
    this.poolTitle = poolTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawGroupTitleBinding bind(@NonNull View rootView) {
    // Unlike the child lookups in the other bindings, the only check here is for a null root,
    // which is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so inflating a layout whose root is not a TextView fails here
    // with a ClassCastException.
    TextView poolTitle = (TextView) rootView;

    return new ItemDrawGroupTitleBinding((TextView) rootView, poolTitle);
  }
}
