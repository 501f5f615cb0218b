/*
 * Holds typed references to the views of the livescores_live_item layout, a live-match row that
 * adds team images and a watch-live button to the scores. Both inflate overloads create the layout
 * unattached and pass its root to bind. bind resolves every required child by id in a fixed
 * sequence and builds the binding through the private constructor. It fails with a
 * NullPointerException naming the first id it cannot find, so a successfully returned binding has
 * every field non-null.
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

public final class LivescoresLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayPlayer;

  @NonNull
  public final TextView awayScore;

  /**
   * Typed as the app's own ITFButton. If the layout puts a different view type under this id, the
   * assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ITFButton buttonWatchLive;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView homePlayer;

  @NonNull
  public final TextView homeScore;

  /**
   * Same instance as the root: bind takes it from the rootView cast instead of from a search.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView svText;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final ImageView teamAwayImage;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final ImageView teamHomeImage;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final RelativeLayout teamsLayout;

  @NonNull
  public final TextView title;

  private LivescoresLiveItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awayPlayer,
      @NonNull TextView awayScore, @NonNull ITFButton buttonWatchLive, @NonNull TextView colon,
      @NonNull TextView homePlayer, @NonNull TextView homeScore,
      @NonNull LinearLayout parentLayout, @NonNull TextView svText, @NonNull View tagBackground,
      @NonNull TextView tagName, @NonNull ImageView teamAwayImage, @NonNull TextView teamAwayName,
      @NonNull ImageView teamHomeImage, @NonNull TextView teamHomeName,
      @NonNull RelativeLayout teamsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.awayPlayer = awayPlayer;
    this.awayScore = awayScore;
    this.buttonWatchLive = buttonWatchLive;
    this.colon = colon;
    this.homePlayer = homePlayer;
    this.homeScore = homeScore;
    this.parentLayout = parentLayout;
    this.svText = svText;
    this.tagBackground = tagBackground;
    this.tagName = tagName;
    this.teamAwayImage = teamAwayImage;
    this.teamAwayName = teamAwayName;
    this.teamHomeImage = teamHomeImage;
    this.teamHomeName = teamHomeName;
    this.teamsLayout = teamsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivescoresLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload suits cases where the caller attaches the row later. The root's
    // layout_* attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivescoresLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the new root and not
    // the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.livescores_live_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivescoresLiveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A break leaves the block with id set to the lookup that returned null, and execution then
    // reaches the throw after the block. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.away_player;
      TextView awayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer == null) {
        break missingId;
      }

      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.button_watch_live;
      // findChildViewById is generic in its return type, so the cast to ITFButton happens at this
      // assignment.
      ITFButton buttonWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchLive == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.home_player;
      TextView homePlayer = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is not part of the missing-id checks. A
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.sv_text;
      TextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tag_background;
      View tagBackground = ViewBindings.findChildViewById(rootView, id);
      if (tagBackground == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.team_away_image;
      ImageView teamAwayImage = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayImage == null) {
        break missingId;
      }

      id = R.id.team_away_name;
      TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.team_home_image;
      ImageView teamHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeImage == null) {
        break missingId;
      }

      id = R.id.team_home_name;
      TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.teams_layout;
      RelativeLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LivescoresLiveItemBinding((LinearLayout) rootView, awayPlayer, awayScore,
          buttonWatchLive, colon, homePlayer, homeScore, parentLayout, svText, tagBackground,
          tagName, teamAwayImage, teamAwayName, teamHomeImage, teamHomeName, teamsLayout, title);
    }
    // Turns the numeric id into its resource name so the message shows, for example,
    // ":id/button_watch_live" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
