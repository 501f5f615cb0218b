/*
 * Gives typed access to the doubles_players_item layout: a LinearLayout root with two LinearLayout
 * containers and six included sub-layouts, each wrapped in its own PlayersItemNameBottomBinding.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by ID and,
 * for the six included views, immediately calls PlayersItemNameBottomBinding.bind on the found
 * view. The result is a tree of bindings: the two LinearLayout fields are views, while the other
 * six fields are nested binding objects through which callers reach the inner views.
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

public final class DoublesPlayersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout team1Doubles;

  /**
   * Holds the binding of the included view rather than the view itself; it is built by
   * PlayersItemNameBottomBinding.bind inside this class's bind.
   */
  @NonNull
  public final PlayersItemNameBottomBinding team1Singles;

  @NonNull
  public final LinearLayout team2Doubles;

  @NonNull
  public final PlayersItemNameBottomBinding team2Singles;

  @NonNull
  public final PlayersItemNameBottomBinding teamDoublesAwayPlayer1;

  @NonNull
  public final PlayersItemNameBottomBinding teamDoublesAwayPlayer2;

  @NonNull
  public final PlayersItemNameBottomBinding teamDoublesHomePlayer1;

  @NonNull
  public final PlayersItemNameBottomBinding teamDoublesHomePlayer2;

  private DoublesPlayersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout team1Doubles, @NonNull PlayersItemNameBottomBinding team1Singles,
      @NonNull LinearLayout team2Doubles, @NonNull PlayersItemNameBottomBinding team2Singles,
      @NonNull PlayersItemNameBottomBinding teamDoublesAwayPlayer1,
      @NonNull PlayersItemNameBottomBinding teamDoublesAwayPlayer2,
      @NonNull PlayersItemNameBottomBinding teamDoublesHomePlayer1,
      @NonNull PlayersItemNameBottomBinding teamDoublesHomePlayer2) {
    this.rootView = rootView;
    this.team1Doubles = team1Doubles;
    this.team1Singles = team1Singles;
    this.team2Doubles = team2Doubles;
    this.team2Singles = team2Singles;
    this.teamDoublesAwayPlayer1 = teamDoublesAwayPlayer1;
    this.teamDoublesAwayPlayer2 = teamDoublesAwayPlayer2;
    this.teamDoublesHomePlayer1 = teamDoublesHomePlayer1;
    this.teamDoublesHomePlayer2 = teamDoublesHomePlayer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoublesPlayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached, with its layout attributes unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoublesPlayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.doubles_players_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoublesPlayersItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.team_1_doubles;
      LinearLayout team1Doubles = ViewBindings.findChildViewById(rootView, id);
      if (team1Doubles == null) {
        break missingId;
      }

      id = R.id.team_1_singles;
      // Looked up as a plain View because it is handed on to PlayersItemNameBottomBinding.bind,
      // which does its own typed lookups inside it.
      View team1Singles = ViewBindings.findChildViewById(rootView, id);
      if (team1Singles == null) {
        break missingId;
      }
      // The nested bind runs right after each lookup, so a failure inside this include is raised
      // before any later ID here is checked. Any exception it throws propagates unchanged and does
      // not pass through the missingId path below.
      PlayersItemNameBottomBinding binding_team1Singles = PlayersItemNameBottomBinding.bind(team1Singles);

      id = R.id.team_2_doubles;
      LinearLayout team2Doubles = ViewBindings.findChildViewById(rootView, id);
      if (team2Doubles == null) {
        break missingId;
      }

      id = R.id.team_2_singles;
      View team2Singles = ViewBindings.findChildViewById(rootView, id);
      if (team2Singles == null) {
        break missingId;
      }
      PlayersItemNameBottomBinding binding_team2Singles = PlayersItemNameBottomBinding.bind(team2Singles);

      id = R.id.team_doubles_away_player_1;
      View teamDoublesAwayPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (teamDoublesAwayPlayer1 == null) {
        break missingId;
      }
      PlayersItemNameBottomBinding binding_teamDoublesAwayPlayer1 = PlayersItemNameBottomBinding.bind(teamDoublesAwayPlayer1);

      id = R.id.team_doubles_away_player_2;
      View teamDoublesAwayPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (teamDoublesAwayPlayer2 == null) {
        break missingId;
      }
      PlayersItemNameBottomBinding binding_teamDoublesAwayPlayer2 = PlayersItemNameBottomBinding.bind(teamDoublesAwayPlayer2);

      id = R.id.team_doubles_home_player_1;
      View teamDoublesHomePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (teamDoublesHomePlayer1 == null) {
        break missingId;
      }
      PlayersItemNameBottomBinding binding_teamDoublesHomePlayer1 = PlayersItemNameBottomBinding.bind(teamDoublesHomePlayer1);

      id = R.id.team_doubles_home_player_2;
      View teamDoublesHomePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (teamDoublesHomePlayer2 == null) {
        break missingId;
      }
      PlayersItemNameBottomBinding binding_teamDoublesHomePlayer2 = PlayersItemNameBottomBinding.bind(teamDoublesHomePlayer2);

      // Passes the nested bindings, not the found views, for the six included slots; the two
      // containers go in as plain LinearLayouts.
      return new DoublesPlayersItemBinding((LinearLayout) rootView, team1Doubles,
          binding_team1Singles, team2Doubles, binding_team2Singles, binding_teamDoublesAwayPlayer1,
          binding_teamDoublesAwayPlayer2, binding_teamDoublesHomePlayer1,
          binding_teamDoublesHomePlayer2);
    }
    // Reached only when a lookup in this method returned null. id then holds that ID, for example
    // team_doubles_home_player_2 if only that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
