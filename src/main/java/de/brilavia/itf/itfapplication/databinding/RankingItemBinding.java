/*
 * Binds the ranking_item row layout: a LinearLayout root holding six TextViews, found by id and
 * kept in public final fields so callers can fill them without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks the views up in a fixed
 * order and either builds the binding with all six or throws for the first id it cannot find.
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

public final class RankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankingMove;

  @NonNull
  public final TextView rankingMoveIcon;

  @NonNull
  public final TextView rankingNation;

  @NonNull
  public final TextView rankingPlayed;

  @NonNull
  public final TextView rankingPoints;

  @NonNull
  public final TextView rankingRank;

  private RankingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rankingMove,
      @NonNull TextView rankingMoveIcon, @NonNull TextView rankingNation,
      @NonNull TextView rankingPlayed, @NonNull TextView rankingPoints,
      @NonNull TextView rankingRank) {
    this.rootView = rootView;
    this.rankingMove = rankingMove;
    this.rankingMoveIcon = rankingMoveIcon;
    this.rankingNation = rankingNation;
    this.rankingPlayed = rankingPlayed;
    this.rankingPoints = rankingPoints;
    this.rankingRank = rankingRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always runs on the row's own root; when
    // attachToParent is true the view is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; for example, if ranking_nation is absent, ranking_move and ranking_move_icon were
    // found and the message names ranking_nation.
    missingId: {
      id = R.id.ranking_move;
      TextView rankingMove = ViewBindings.findChildViewById(rootView, id);
      if (rankingMove == null) {
        break missingId;
      }

      id = R.id.ranking_move_icon;
      TextView rankingMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingMoveIcon == null) {
        break missingId;
      }

      id = R.id.ranking_nation;
      TextView rankingNation = ViewBindings.findChildViewById(rootView, id);
      if (rankingNation == null) {
        break missingId;
      }

      id = R.id.ranking_played;
      TextView rankingPlayed = ViewBindings.findChildViewById(rootView, id);
      if (rankingPlayed == null) {
        break missingId;
      }

      id = R.id.ranking_points;
      TextView rankingPoints = ViewBindings.findChildViewById(rootView, id);
      if (rankingPoints == null) {
        break missingId;
      }

      id = R.id.ranking_rank;
      TextView rankingRank = ViewBindings.findChildViewById(rootView, id);
      if (rankingRank == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast requires the layout
      // root to be a LinearLayout.
      return new RankingItemBinding((LinearLayout) rootView, rankingMove, rankingMoveIcon,
          rankingNation, rankingPlayed, rankingPoints, rankingRank);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
