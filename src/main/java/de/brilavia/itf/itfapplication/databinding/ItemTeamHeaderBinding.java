/*
 * Binds the item_team_header layout, whose root is itself the only bound view, an ITFButton
 * exposed as teamsHeader. There are no child lookups: bind checks for null and casts the root.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class ItemTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ITFButton rootView;

  @NonNull
  public final ITFButton teamsHeader;

  private ItemTeamHeaderBinding(@NonNull ITFButton rootView, @NonNull ITFButton teamsHeader) {
    this.rootView = rootView;
    this.teamsHeader = teamsHeader;
  }

  @Override
  @NonNull
  public ITFButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported by name here, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same button, so getRoot() and teamsHeader are interchangeable; a
    // root of another type throws a ClassCastException.
    ITFButton teamsHeader = (ITFButton) rootView;

    return new ItemTeamHeaderBinding((ITFButton) rootView, teamsHeader);
  }
}
