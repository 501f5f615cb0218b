/*
 * Binds the holder_player_stat_comparison layout, a RelativeLayout with a stat title and four
 * value TextViews, one for each pairing of team 1 or 2 with player 1 or 2. inflate builds the view
 * tree and hands it to bind. bind resolves the five children in a fixed order and builds the
 * holder only when all of them exist; otherwise it throws, naming the first absent id.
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

public final class HolderPlayerStatComparisonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four stat fields form a 2 by 2 grid indexed first by team and then by player. For example,
   * statTeam2Player1 is team 2's first player, not player 2 of team 1.
   */
  @NonNull
  public final TextView statTeam1Player1;

  @NonNull
  public final TextView statTeam1Player2;

  @NonNull
  public final TextView statTeam2Player1;

  @NonNull
  public final TextView statTeam2Player2;

  @NonNull
  public final TextView statTitle;

  private HolderPlayerStatComparisonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView statTeam1Player1, @NonNull TextView statTeam1Player2,
      @NonNull TextView statTeam2Player1, @NonNull TextView statTeam2Player2,
      @NonNull TextView statTitle) {
    this.rootView = rootView;
    this.statTeam1Player1 = statTeam1Player1;
    this.statTeam1Player2 = statTeam1Player2;
    this.statTeam2Player1 = statTeam2Player1;
    this.statTeam2Player2 = statTeam2Player2;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlayerStatComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlayerStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_player_stat_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlayerStatComparisonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The four team cells are checked first, then stat_title. For example, with
      // stat_team1_player2 and stat_title both absent, the message names stat_team1_player2.
      id = R.id.stat_team1_player1;
      TextView statTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (statTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.stat_team1_player2;
      TextView statTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (statTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.stat_team2_player1;
      TextView statTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (statTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.stat_team2_player2;
      TextView statTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (statTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.stat_title;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      return new HolderPlayerStatComparisonBinding((RelativeLayout) rootView, statTeam1Player1,
          statTeam1Player2, statTeam2Player1, statTeam2Player2, statTitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
