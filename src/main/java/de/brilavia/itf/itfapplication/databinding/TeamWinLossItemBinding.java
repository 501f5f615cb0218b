/*
 * Wraps one result row: a root LinearLayout with text views for country, division, round, score
 * and win or loss, plus the country's flag image. bind checks the six children one after another
 * and builds the binding only when all six are found. inflate is the usual way in and adds the row
 * to a parent only when asked. All fields are final, so a binding always refers to the same views
 * it was built with.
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
 * Binds team_win_loss_item, one past result of a team: division, round, opponent flag and name,
 * score and win or loss.
 */
public final class TeamWinLossItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView round;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView winLoss;

  private TeamWinLossItemBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull ImageView countryFlag, @NonNull TextView division, @NonNull TextView round,
      @NonNull TextView score, @NonNull TextView winLoss) {
    this.rootView = rootView;
    this.country = country;
    this.countryFlag = countryFlag;
    this.division = division;
    this.round = round;
    this.score = score;
    this.winLoss = winLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamWinLossItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamWinLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching; the parent only supplies layout params,
    // and the view is added below by addView.
    View root = inflater.inflate(R.layout.team_win_loss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamWinLossItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it holds the ID that was not found, which the
    // message below reports.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.winLoss;
      TextView winLoss = ViewBindings.findChildViewById(rootView, id);
      if (winLoss == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the fields. The root must be a
      // LinearLayout, or the cast fails.
      return new TeamWinLossItemBinding((LinearLayout) rootView, country, countryFlag, division,
          round, score, winLoss);
    }
    // A failed lookup ends here instead of returning a binding, so callers never receive a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
