/*
 * Binds the nations row layout, whose LinearLayout root contains one TextView, playerName. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * pass it to bind. bind casts the root and looks up player_name.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutNationsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView playerName;

  private LayoutNationsRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.background = background;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNationsRowBinding bind(@NonNull View rootView) {
    // background is the root view itself, so background and getRoot() return the same object. The
    // cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    LinearLayout background = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      return new LayoutNationsRowBinding((LinearLayout) rootView, background, playerName);
    }
    // This line is reached only through the break above, so id still equals player_name and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
