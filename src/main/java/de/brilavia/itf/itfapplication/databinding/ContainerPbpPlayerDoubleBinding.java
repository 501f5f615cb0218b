/*
 * Binds one team's info row for a doubles match: a LinearLayout root holding a crest image and a
 * name text for each of two players, plus a server indicator image. It is used directly through
 * inflate or bind, and CellPbpDoublesBinding passes each of its two team containers through bind.
 * bind resolves the five children in a fixed order and constructs the instance only when all
 * exist. Otherwise, the first missing id is reported through a NullPointerException.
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

public final class ContainerPbpPlayerDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView player1Crest;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final ImageView player2Crest;

  @NonNull
  public final TextView player2Name;

  /**
   * There is a single indicator per container, while crest and name views come in a pair, one for
   * each player.
   */
  @NonNull
  public final ImageView teamServerIndicator;

  private ContainerPbpPlayerDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView player1Crest, @NonNull TextView player1Name,
      @NonNull ImageView player2Crest, @NonNull TextView player2Name,
      @NonNull ImageView teamServerIndicator) {
    this.rootView = rootView;
    this.player1Crest = player1Crest;
    this.player1Name = player1Name;
    this.player2Crest = player2Crest;
    this.player2Name = player2Name;
    this.teamServerIndicator = teamServerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPbpPlayerDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPbpPlayerDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) calls here with a null parent and false, so on that path the root gets no
    // parent-derived layout parameters.
    View root = inflater.inflate(R.layout.container_pbp_player_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPbpPlayerDoubleBinding bind(@NonNull View rootView) {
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

      // The earlier ids are shared with the singles container, so a single-player layout passed
      // here passes the first two checks and fails at player_2_crest.
      id = R.id.player_2_crest;
      ImageView player2Crest = ViewBindings.findChildViewById(rootView, id);
      if (player2Crest == null) {
        break missingId;
      }

      id = R.id.player_2_name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.team_serverIndicator;
      ImageView teamServerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teamServerIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even after all five lookups succeeded.
      return new ContainerPbpPlayerDoubleBinding((LinearLayout) rootView, player1Crest, player1Name,
          player2Crest, player2Name, teamServerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
