/*
 * Holds typed references to the views of the activity_tie_details layout: score, name and image
 * views for the home and away sides, status text, a FrameLayout container and an ITFButton.
 * inflate creates the view tree and passes its root to bind. bind checks each required child in
 * turn and throws NullPointerException naming the first one missing; otherwise it passes them all
 * to the private constructor. Every field is @NonNull and final, so a built binding never holds a
 * null view. The root must be a LinearLayout, because it is cast to one twice.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class ActivityTieDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayTeamImage;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final TextView colon;

  /**
   * country1 and country2 are typed as plain View, so their concrete type is left to the caller.
   */
  @NonNull
  public final View country1;

  @NonNull
  public final View country2;

  /**
   * Refers to the same object as the private rootView.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeTeamImage;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final FrameLayout rubbersTabsFragment;

  @NonNull
  public final TextView textVS;

  @NonNull
  public final TextView tieStatus;

  @NonNull
  public final LinearLayout tieStatusLayout;

  @NonNull
  public final ITFButton watchLiveButton;

  /**
   * Private, so only bind creates instances, after checking every argument. Several arguments are
   * TextViews, so their order must match the call in bind exactly.
   */
  private ActivityTieDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView awayScore,
      @NonNull ImageView awayTeamImage, @NonNull TextView awayTeamName,
      @NonNull FrameLayout centerLayout, @NonNull TextView colon, @NonNull View country1,
      @NonNull View country2, @NonNull LinearLayout headerLayout, @NonNull TextView homeScore,
      @NonNull ImageView homeTeamImage, @NonNull TextView homeTeamName,
      @NonNull FrameLayout rubbersTabsFragment, @NonNull TextView textVS,
      @NonNull TextView tieStatus, @NonNull LinearLayout tieStatusLayout,
      @NonNull ITFButton watchLiveButton) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeamImage = awayTeamImage;
    this.awayTeamName = awayTeamName;
    this.centerLayout = centerLayout;
    this.colon = colon;
    this.country1 = country1;
    this.country2 = country2;
    this.headerLayout = headerLayout;
    this.homeScore = homeScore;
    this.homeTeamImage = homeTeamImage;
    this.homeTeamName = homeTeamName;
    this.rubbersTabsFragment = rubbersTabsFragment;
    this.textVS = textVS;
    this.tieStatus = tieStatus;
    this.tieStatusLayout = tieStatusLayout;
    this.watchLiveButton = watchLiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false but parent is passed, so layout params come from parent while the returned
    // view stays the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tie_details, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTieDetailsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which the error message uses when a lookup fails.
    int id;
    // Any break jumps past the constructor call straight to the throw below.
    missingId: {
      id = R.id.awayScore;
      TextView awayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeamImage;
      ImageView awayTeamImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImage == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.center_layout;
      FrameLayout centerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.country1;
      // Found as a plain View with no cast, so a view of any type with this id passes.
      View country1 = ViewBindings.findChildViewById(rootView, id);
      if (country1 == null) {
        break missingId;
      }

      id = R.id.country2;
      View country2 = ViewBindings.findChildViewById(rootView, id);
      if (country2 == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches only below the root, so the root is cast
      // directly. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.homeScore;
      TextView homeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeTeamImage;
      ImageView homeTeamImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImage == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.rubbersTabsFragment;
      FrameLayout rubbersTabsFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rubbersTabsFragment == null) {
        break missingId;
      }

      id = R.id.textVS;
      TextView textVS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVS == null) {
        break missingId;
      }

      id = R.id.tieStatus;
      TextView tieStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tieStatus == null) {
        break missingId;
      }

      id = R.id.tieStatusLayout;
      LinearLayout tieStatusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tieStatusLayout == null) {
        break missingId;
      }

      id = R.id.watchLiveButton;
      // The view with id watchLiveButton must be an ITFButton or a subclass, or the cast throws.
      ITFButton watchLiveButton = (ITFButton) ViewBindings.findChildViewById(rootView, id);
      if (watchLiveButton == null) {
        break missingId;
      }

      return new ActivityTieDetailsBinding((LinearLayout) rootView, awayScore, awayTeamImage,
          awayTeamName, centerLayout, colon, country1, country2, headerLayout, homeScore,
          homeTeamImage, homeTeamName, rubbersTabsFragment, textVS, tieStatus, tieStatusLayout,
          watchLiveButton);
    }
    // For example, a missing awayScore gives a message ending in id/awayScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
