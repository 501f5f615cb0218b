/*
 * Binds the players data layout: a RelativeLayout root with home and away circular images, a
 * LinearLayout named layoutHome, and two text fields per side. inflate builds the tree and hands
 * its root to bind. bind looks up the seven children in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. The object is built only after every lookup
 * succeeds, so no public field is null.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPlayersDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the imported de.hdodenhof library. The view found under
   * circle_image_away must have exactly that type: a plain ImageView there would raise
   * ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final CircleImageView circleImageAway;

  @NonNull
  public final CircleImageView circleImageHome;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final TextView playerAway1;

  @NonNull
  public final TextView playerAway2;

  @NonNull
  public final TextView playerHome1;

  @NonNull
  public final TextView playerHome2;

  private LayoutPlayersDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImageAway, @NonNull CircleImageView circleImageHome,
      @NonNull LinearLayout layoutHome, @NonNull TextView playerAway1,
      @NonNull TextView playerAway2, @NonNull TextView playerHome1,
      @NonNull TextView playerHome2) {
    this.rootView = rootView;
    this.circleImageAway = circleImageAway;
    this.circleImageHome = circleImageHome;
    this.layoutHome = layoutHome;
    this.playerAway1 = playerAway1;
    this.playerAway2 = playerAway2;
    this.playerHome1 = playerHome1;
    this.playerHome2 = playerHome2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters during inflation. The root is added to it
    // afterwards, and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_players_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayersDataBinding bind(@NonNull View rootView) {
    // Lookups go images first, then layoutHome, then away and home text fields. For example, if
    // player_away_2 is missing but the four before it exist, the block breaks with id set to
    // player_away_2, and player_home_1 and player_home_2 are never searched.
    int id;
    missingId: {
      id = R.id.circle_image_away;
      CircleImageView circleImageAway = ViewBindings.findChildViewById(rootView, id);
      if (circleImageAway == null) {
        break missingId;
      }

      id = R.id.circle_image_home;
      CircleImageView circleImageHome = ViewBindings.findChildViewById(rootView, id);
      if (circleImageHome == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.player_away_1;
      TextView playerAway1 = ViewBindings.findChildViewById(rootView, id);
      if (playerAway1 == null) {
        break missingId;
      }

      id = R.id.player_away_2;
      TextView playerAway2 = ViewBindings.findChildViewById(rootView, id);
      if (playerAway2 == null) {
        break missingId;
      }

      id = R.id.player_home_1;
      TextView playerHome1 = ViewBindings.findChildViewById(rootView, id);
      if (playerHome1 == null) {
        break missingId;
      }

      id = R.id.player_home_2;
      TextView playerHome2 = ViewBindings.findChildViewById(rootView, id);
      if (playerHome2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws once all seven children have
      // been found.
      return new LayoutPlayersDataBinding((RelativeLayout) rootView, circleImageAway,
          circleImageHome, layoutHome, playerAway1, playerAway2, playerHome1, playerHome2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
