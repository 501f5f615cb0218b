/*
 * Gives typed access to the views of the livescores_item layout, so callers can fill in a score
 * row without looking up ids themselves. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by id and hands them all to the private
 * constructor; it can also be called on a root that was inflated elsewhere. The fields are final
 * and set once, so a binding stays tied to the view tree it was made from.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LivescoresItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayPlayer;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView coma;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView homePlayer;

  @NonNull
  public final TextView homeScore;

  /**
   * Refers to the same object as rootView: bind casts the root instead of searching for it, so
   * getRoot() and this field return the identical LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout scoresLayout;

  /**
   * Declared as a plain View, so only View members such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView svText;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final RelativeLayout teamsLayout;

  @NonNull
  public final TextView title;

  private LivescoresItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awayPlayer,
      @NonNull TextView awayScore, @NonNull TextView coma, @NonNull TextView date,
      @NonNull TextView homePlayer, @NonNull TextView homeScore,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout scoresLayout,
      @NonNull View separator, @NonNull TextView svText, @NonNull View tagBackground,
      @NonNull TextView tagName, @NonNull TextView teamAwayName, @NonNull TextView teamHomeName,
      @NonNull RelativeLayout teamsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.awayPlayer = awayPlayer;
    this.awayScore = awayScore;
    this.coma = coma;
    this.date = date;
    this.homePlayer = homePlayer;
    this.homeScore = homeScore;
    this.parentLayout = parentLayout;
    this.scoresLayout = scoresLayout;
    this.separator = separator;
    this.svText = svText;
    this.tagBackground = tagBackground;
    this.tagName = tagName;
    this.teamAwayName = teamAwayName;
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
  public static LivescoresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_* attributes
    // against, so the root gets no LayoutParams from the XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivescoresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets that parent's LayoutParams, but false so inflate returns the
    // new root itself. With true, inflate would return parent and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.livescores_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivescoresItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each break skips the return and jumps to the throw below, with id still holding the id that
    // failed. The lookups run in a fixed order, so when several views are absent the first one in
    // this order is reported. For example, if coma and title are both missing, the message names
    // coma.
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

      id = R.id.coma;
      TextView coma = ViewBindings.findChildViewById(rootView, id);
      if (coma == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // No lookup is needed because the root serves as this view, so it can never be missing. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining ids
      // are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.scoresLayout;
      RelativeLayout scoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoresLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      id = R.id.team_away_name;
      TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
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

      return new LivescoresItemBinding((LinearLayout) rootView, awayPlayer, awayScore, coma, date,
          homePlayer, homeScore, parentLayout, scoresLayout, separator, svText, tagBackground,
          tagName, teamAwayName, teamHomeName, teamsLayout, title);
    }
    // getResourceName yields the "package:type/entry" form, so a missing away_score produces a
    // message ending in ":id/away_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
