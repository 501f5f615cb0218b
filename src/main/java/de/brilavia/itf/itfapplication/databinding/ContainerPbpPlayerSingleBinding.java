/*
 * Binds one team's info row for a singles match: a LinearLayout root with one player's crest image
 * and name text, plus a server indicator image. CellPbpSinglesBinding feeds each team container
 * view into bind, and the class can also inflate container_pbp_player_single itself. bind resolves
 * the three children in order and throws a NullPointerException naming the first one absent.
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

public final class ContainerPbpPlayerSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView player1Crest;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final ImageView teamServerIndicator;

  private ContainerPbpPlayerSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView player1Crest, @NonNull TextView player1Name,
      @NonNull ImageView teamServerIndicator) {
    this.rootView = rootView;
    this.player1Crest = player1Crest;
    this.player1Name = player1Name;
    this.teamServerIndicator = teamServerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPbpPlayerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPbpPlayerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added with addView when
    // requested. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.container_pbp_player_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPbpPlayerSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.player_1_crest;
      ImageView player1Crest = ViewBindings.findChildViewById(rootView, id);
      if (player1Crest == null) {
        break missingId;
      }

      id = R.id.player_1_name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      // Checked last, so a layout missing both player_1_name and team_serverIndicator reports
      // player_1_name.
      id = R.id.team_serverIndicator;
      ImageView teamServerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teamServerIndicator == null) {
        break missingId;
      }

      return new ContainerPbpPlayerSingleBinding((LinearLayout) rootView, player1Crest, player1Name,
          teamServerIndicator);
    }
    // The message carries the full resource name. For example, it ends in id/team_serverIndicator
    // when only the indicator view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
