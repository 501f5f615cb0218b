/*
 * Wraps one fixture row: a RelativeLayout root with a flag image and name text for the home team
 * and for the away team, a vs text, the location and the group info. inflate builds the row and
 * hands it to bind. bind resolves all seven children by ID in a fixed order and constructs the
 * binding only after each one is found. If any is missing, it throws with that child's resource
 * name, so no binding exists with a null field.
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
 * Binds ties_item, one fixture row on phones: both teams' flags and names, the vs text, the
 * location and the group info.
 */
public final class TiesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupInfo;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView teamAwayImage;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final ImageView teamHomeImage;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final TextView vsText;

  private TiesItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupInfo,
      @NonNull TextView location, @NonNull ImageView teamAwayImage, @NonNull TextView teamAwayName,
      @NonNull ImageView teamHomeImage, @NonNull TextView teamHomeName, @NonNull TextView vsText) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.location = location;
    this.teamAwayImage = teamAwayImage;
    this.teamAwayName = teamAwayName;
    this.teamHomeImage = teamHomeImage;
    this.teamHomeName = teamHomeName;
    this.vsText = vsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.ties_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiesItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break leaves it on the first missing child, which the
    // message reports.
    int id;
    missingId: {
      id = R.id.group_info;
      TextView groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Away views are looked up before home views; the constructor below receives them in that
      // same order, so keeping the argument positions matched to the parameters keeps home and
      // away from being swapped.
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

      id = R.id.vs_text;
      TextView vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TiesItemBinding((RelativeLayout) rootView, groupInfo, location, teamAwayImage,
          teamAwayName, teamHomeImage, teamHomeName, vsText);
    }
    // getResourceName gives the readable name of the missing ID, so the exception shows which view
    // is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
