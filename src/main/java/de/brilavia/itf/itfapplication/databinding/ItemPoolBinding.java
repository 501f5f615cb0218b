/*
 * Gives typed access to every view of the item_pool row: two team names with images, two scores
 * around a colon, a status text, a ITFButton and the layouts that group them. Both inflate
 * overloads create the layout and call bind. bind resolves the twelve looked-up children one by
 * one and reuses the root as parentLayout. The binding is returned only when every lookup
 * succeeds; otherwise the first missing id is reported through a NullPointerException. Callers
 * then fill the fields and insert getRoot() into a list or container.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

/**
 * item_pool.xml view binding
 */
public final class ItemPoolBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also exposed as parentLayout, so code may use either
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeam;

  /**
   * Typed as the app's ITFButton. The generic lookup in bind casts to it, so a different view
   * class under button_go_to_tie fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final ITFButton buttonGoToTie;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final LinearLayout layoutCountry1;

  @NonNull
  public final LinearLayout layoutCountry2;

  /**
   * This is the root itself, not a child. It is set from the cast root, never looked up.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView teamAwayImage;

  @NonNull
  public final ImageView teamHomeImage;

  /**
   * Found by the teams_layout id. Like every other looked-up field, it must be found under the
   * root or bind throws.
   */
  @NonNull
  public final RelativeLayout teamsLayout;

  private ItemPoolBinding(@NonNull LinearLayout rootView, @NonNull TextView awayScore,
      @NonNull TextView awayTeam, @NonNull ITFButton buttonGoToTie, @NonNull TextView colon,
      @NonNull TextView homeScore, @NonNull TextView homeTeam, @NonNull LinearLayout layoutCountry1,
      @NonNull LinearLayout layoutCountry2, @NonNull LinearLayout parentLayout,
      @NonNull TextView status, @NonNull ImageView teamAwayImage,
      @NonNull ImageView teamHomeImage, @NonNull RelativeLayout teamsLayout) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.buttonGoToTie = buttonGoToTie;
    this.colon = colon;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.layoutCountry1 = layoutCountry1;
    this.layoutCountry2 = layoutCountry2;
    this.parentLayout = parentLayout;
    this.status = status;
    this.teamAwayImage = teamAwayImage;
    this.teamHomeImage = teamHomeImage;
    this.teamsLayout = teamsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below. A true flag with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null ends the block with id pointing at that
    // view. For example, if both colon and status are missing, the message names colon, because
    // colon is checked first and status is never reached.
    missingId: {
      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_team;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.button_go_to_tie;
      ITFButton buttonGoToTie = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToTie == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_team;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.layout_country_1;
      LinearLayout layoutCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry1 == null) {
        break missingId;
      }

      id = R.id.layout_country_2;
      LinearLayout layoutCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry2 == null) {
        break missingId;
      }

      // No id is assigned here, so id still names layout_country_2. A root that is not a
      // LinearLayout throws a ClassCastException at this point.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.team_away_image;
      ImageView teamAwayImage = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayImage == null) {
        break missingId;
      }

      id = R.id.team_home_image;
      ImageView teamHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeImage == null) {
        break missingId;
      }

      id = R.id.teams_layout;
      RelativeLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. The same object appears twice in the argument
      // list, as rootView and as parentLayout.
      return new ItemPoolBinding((LinearLayout) rootView, awayScore, awayTeam, buttonGoToTie, colon,
          homeScore, homeTeam, layoutCountry1, layoutCountry2, parentLayout, status, teamAwayImage,
          teamHomeImage, teamsLayout);
    }
    // Only the break reaches this line. getResourceName turns the failing integer id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
