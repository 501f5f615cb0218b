/*
 * Binds the players row layout, a RelativeLayout holding two TextViews, playerButton and
 * playerName. Both inflate overloads funnel into bind. bind resolves player_button first and
 * player_name second, so when both are missing, the error reports player_button.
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

public final class LayoutPlayersRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playerButton;

  @NonNull
  public final TextView playerName;

  private LayoutPlayersRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playerButton, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.playerButton = playerButton;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach decision is made here rather than by the inflater: the root is inflated detached
   * and added with addView only when attachToParent is true. That branch needs a non-null parent.
   */
  @NonNull
  public static LayoutPlayersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_players_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayersRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_button;
      TextView playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutPlayersRowBinding((RelativeLayout) rootView, playerButton, playerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
