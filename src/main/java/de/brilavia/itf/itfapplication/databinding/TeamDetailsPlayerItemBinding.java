/*
 * Wraps the player item's root LinearLayout together with its headshot image and name text.
 * inflate builds the view tree and passes it to bind, which finds the two children by ID, headshot
 * first, and stores them in final fields. A missing child stops binding with a
 * NullPointerException that gives the child's resource name.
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

/**
 * Binds team_details_player_item: a team player's headshot above the name.
 */
public final class TeamDetailsPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerHeadshot;

  @NonNull
  public final TextView playerName;

  private TeamDetailsPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerHeadshot, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.playerHeadshot = playerHeadshot;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailsPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDetailsPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_details_player_item, parent, false);
    // The view is added here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailsPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_headshot;
      ImageView playerHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (playerHeadshot == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      return new TeamDetailsPlayerItemBinding((LinearLayout) rootView, playerHeadshot, playerName);
    }
    // Turns the last ID tried, the one that was not found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
