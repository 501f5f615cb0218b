/*
 * Looks up and holds typed references to the views of the activity_team_details layout, so callers
 * can reach each view without their own findViewById calls. inflate builds the view tree from the
 * layout and hands its root to bind. bind resolves each child id in turn and either builds the
 * binding through the private constructor or throws as soon as a required view is absent. Fields
 * marked @Nullable are stored without any check, so callers must test them before use. Every field
 * is final and set only by the constructor, so a built binding never changes.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.teamdetails.views.TeamRecordsItemView;

public final class ActivityTeamDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is kept as a plain View because bind never
   * casts the root of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TeamRecordsItemView champions;

  /**
   * May be null when the layout has no container_bottom child; test it before use.
   */
  @Nullable
  public final ConstraintLayout containerBottom;

  @Nullable
  public final ConstraintLayout containerTop;

  @NonNull
  public final TeamRecordsItemView firstYearPlayed;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * Typed as plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View layoutNextTie;

  @NonNull
  public final TeamRecordsItemView mostDoubleWins;

  @NonNull
  public final TeamRecordsItemView mostSingleWins;

  @NonNull
  public final TeamRecordsItemView mostTiesPlayed;

  @NonNull
  public final TeamRecordsItemView mostTotalWins;

  @NonNull
  public final TeamRecordsItemView mostYearsPlayed;

  @NonNull
  public final FrameLayout pastResults;

  @NonNull
  public final RecyclerView recyclerViewPlayers;

  @NonNull
  public final ImageView teamAwayImage;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final ImageView teamHomeImage;

  @NonNull
  public final TextView teamHomeName;

  /**
   * Not a view but a nested binding, built by TeamDetailsPictureBinding.bind from the view with id
   * team_image; that view's children are reached through it.
   */
  @NonNull
  public final TeamDetailsPictureBinding teamImage;

  @NonNull
  public final TeamRecordsItemView tiesPlayed;

  @Nullable
  public final TextView tvAllTimeRecords;

  @NonNull
  public final TextView tvHistory;

  /**
   * Holds the unchecked lookup of R.id.tv_nextTie, so it may be null.
   */
  @Nullable
  public final TextView tvNextTie;

  /**
   * Holds the lookup of R.id.tvNextTie, which bind requires, so it is never null.
   */
  @NonNull
  public final TextView tvNextTie1;

  @Nullable
  public final TextView tvRecentPlayers;

  @Nullable
  public final TextView tvRecentResults;

  @NonNull
  public final TextView versus;

  @NonNull
  public final TeamRecordsItemView yearsInWg;

  @NonNull
  public final TeamRecordsItemView yearsPlayed;

  private ActivityTeamDetailsBinding(@NonNull View rootView, @NonNull TeamRecordsItemView champions,
      @Nullable ConstraintLayout containerBottom, @Nullable ConstraintLayout containerTop,
      @NonNull TeamRecordsItemView firstYearPlayed, @Nullable Guideline guideline,
      @NonNull LinearLayout layoutHistory, @NonNull View layoutNextTie,
      @NonNull TeamRecordsItemView mostDoubleWins, @NonNull TeamRecordsItemView mostSingleWins,
      @NonNull TeamRecordsItemView mostTiesPlayed, @NonNull TeamRecordsItemView mostTotalWins,
      @NonNull TeamRecordsItemView mostYearsPlayed, @NonNull FrameLayout pastResults,
      @NonNull RecyclerView recyclerViewPlayers, @NonNull ImageView teamAwayImage,
      @NonNull TextView teamAwayName, @NonNull ImageView teamHomeImage,
      @NonNull TextView teamHomeName, @NonNull TeamDetailsPictureBinding teamImage,
      @NonNull TeamRecordsItemView tiesPlayed, @Nullable TextView tvAllTimeRecords,
      @NonNull TextView tvHistory, @Nullable TextView tvNextTie, @NonNull TextView tvNextTie1,
      @Nullable TextView tvRecentPlayers, @Nullable TextView tvRecentResults,
      @NonNull TextView versus, @NonNull TeamRecordsItemView yearsInWg,
      @NonNull TeamRecordsItemView yearsPlayed) {
    this.rootView = rootView;
    this.champions = champions;
    this.containerBottom = containerBottom;
    this.containerTop = containerTop;
    this.firstYearPlayed = firstYearPlayed;
    this.guideline = guideline;
    this.layoutHistory = layoutHistory;
    this.layoutNextTie = layoutNextTie;
    this.mostDoubleWins = mostDoubleWins;
    this.mostSingleWins = mostSingleWins;
    this.mostTiesPlayed = mostTiesPlayed;
    this.mostTotalWins = mostTotalWins;
    this.mostYearsPlayed = mostYearsPlayed;
    this.pastResults = pastResults;
    this.recyclerViewPlayers = recyclerViewPlayers;
    this.teamAwayImage = teamAwayImage;
    this.teamAwayName = teamAwayName;
    this.teamHomeImage = teamHomeImage;
    this.teamHomeName = teamHomeName;
    this.teamImage = teamImage;
    this.tiesPlayed = tiesPlayed;
    this.tvAllTimeRecords = tvAllTimeRecords;
    this.tvHistory = tvHistory;
    this.tvNextTie = tvNextTie;
    this.tvNextTie1 = tvNextTie1;
    this.tvRecentPlayers = tvRecentPlayers;
    this.tvRecentResults = tvRecentResults;
    this.versus = versus;
    this.yearsInWg = yearsInWg;
    this.yearsPlayed = yearsPlayed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root, and the call returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error after the block can name the view that
    // was not found.
    int id;
    // Labeled block: any break missingId skips the constructor call and falls through to the
    // exception below, so the first absent required view stops the binding.
    missingId: {
      id = R.id.champions;
      // findChildViewById searches below rootView and returns null when nothing matches. The cast
      // assumes the view with this id is a TeamRecordsItemView and throws ClassCastException
      // otherwise.
      TeamRecordsItemView champions = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (champions == null) {
        break missingId;
      }

      // No null check follows, so a layout without container_bottom still binds and the field
      // stays null. The same holds for container_top, guideline, tv_allTimeRecords, tv_nextTie,
      // tv_recentPlayers and tvRecentResults.
      id = R.id.container_bottom;
      ConstraintLayout containerBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_top;
      ConstraintLayout containerTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.firstYearPlayed;
      TeamRecordsItemView firstYearPlayed = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (firstYearPlayed == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutNextTie;
      View layoutNextTie = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextTie == null) {
        break missingId;
      }

      id = R.id.mostDoubleWins;
      TeamRecordsItemView mostDoubleWins = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (mostDoubleWins == null) {
        break missingId;
      }

      id = R.id.mostSingleWins;
      TeamRecordsItemView mostSingleWins = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (mostSingleWins == null) {
        break missingId;
      }

      id = R.id.mostTiesPlayed;
      TeamRecordsItemView mostTiesPlayed = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (mostTiesPlayed == null) {
        break missingId;
      }

      id = R.id.mostTotalWins;
      TeamRecordsItemView mostTotalWins = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (mostTotalWins == null) {
        break missingId;
      }

      id = R.id.mostYearsPlayed;
      TeamRecordsItemView mostYearsPlayed = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (mostYearsPlayed == null) {
        break missingId;
      }

      id = R.id.past_results;
      FrameLayout pastResults = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pastResults == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlayers;
      RecyclerView recyclerViewPlayers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlayers == null) {
        break missingId;
      }

      id = R.id.teamAwayImage;
      ImageView teamAwayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamAwayImage == null) {
        break missingId;
      }

      id = R.id.teamAwayName;
      TextView teamAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.teamHomeImage;
      ImageView teamHomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamHomeImage == null) {
        break missingId;
      }

      id = R.id.teamHomeName;
      TextView teamHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.team_image;
      // The included picture layout is first found as a plain View, and it must exist before it
      // can be wrapped.
      View teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }
      // The nested binding, not the found View, is what the constructor receives for teamImage.
      TeamDetailsPictureBinding binding_teamImage = TeamDetailsPictureBinding.bind(teamImage);

      id = R.id.tiesPlayed;
      TeamRecordsItemView tiesPlayed = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (tiesPlayed == null) {
        break missingId;
      }

      id = R.id.tv_allTimeRecords;
      TextView tvAllTimeRecords = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Unchecked lookup whose result can be null; see the constructor call for the field it lands
      // in.
      id = R.id.tv_nextTie;
      TextView tvNextTie1 = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNextTie;
      TextView tvNextTie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextTie == null) {
        break missingId;
      }

      id = R.id.tv_recentPlayers;
      TextView tvRecentPlayers = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvRecentResults;
      TextView tvRecentResults = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.versus;
      TextView versus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versus == null) {
        break missingId;
      }

      id = R.id.yearsInWg;
      TeamRecordsItemView yearsInWg = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (yearsInWg == null) {
        break missingId;
      }

      id = R.id.yearsPlayed;
      TeamRecordsItemView yearsPlayed = (TeamRecordsItemView) ViewBindings.findChildViewById(rootView, id);
      if (yearsPlayed == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded. The local tvNextTie1 (from tv_nextTie)
      // sits in the tvNextTie parameter slot, and tvNextTie (from tvNextTie) sits in the
      // tvNextTie1 slot, which matches the nullability of each field.
      return new ActivityTeamDetailsBinding(rootView, champions, containerBottom, containerTop,
          firstYearPlayed, guideline, layoutHistory, layoutNextTie, mostDoubleWins, mostSingleWins,
          mostTiesPlayed, mostTotalWins, mostYearsPlayed, pastResults, recyclerViewPlayers,
          teamAwayImage, teamAwayName, teamHomeImage, teamHomeName, binding_teamImage, tiesPlayed,
          tvAllTimeRecords, tvHistory, tvNextTie1, tvNextTie, tvRecentPlayers, tvRecentResults,
          versus, yearsInWg, yearsPlayed);
    }
    // Reached only through a break, so id still holds the required id that was not found.
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/champions when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
