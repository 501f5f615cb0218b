/*
 * Holds the root RelativeLayout of the team banner together with its team-name text and flag
 * image, so callers reach them as fields instead of looking them up. Both inflate overloads end in
 * bind, which looks up each child by ID and builds the instance through the private constructor.
 * If a child is missing, binding stops with an exception that names its ID.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds team_details_picture, the team banner that activity_team_details includes as team_image:
 * the flag and the team name over it.
 */
public final class TeamDetailsPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTeamName;

  @NonNull
  public final ImageView teamFlag;

  private TeamDetailsPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerTeamName, @NonNull ImageView teamFlag) {
    this.rootView = rootView;
    this.bannerTeamName = bannerTeamName;
    this.teamFlag = teamFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDetailsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent, with attachToRoot false, lets it build layout params from
    // the parent without adding the view. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.team_details_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailsPictureBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.banner_team_name;
      TextView bannerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (bannerTeamName == null) {
        break missingId;
      }

      id = R.id.team_flag;
      ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type fails this cast.
      return new TeamDetailsPictureBinding((RelativeLayout) rootView, bannerTeamName, teamFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
