/*
 * Holds the views of one item_pool_results_po entry: home and away team names with flag images, a
 * score, a date and an arrow text. Both inflate overloads create the layout under a RelativeLayout
 * root and pass it to bind. bind looks up the seven children in a fixed order and builds the
 * binding only when all are present. If a child is missing, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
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
 * item_pool_results_po.xml view binding
 */
public final class ItemPoolResultsPoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, not an image view. The lookup in bind therefore requires the
   * arrow_icon view to be a TextView or a subclass of it, or a ClassCastException follows.
   */
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final ImageView awayImageFlag;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView homeImageFlag;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView score;

  private ItemPoolResultsPoBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrowIcon,
      @NonNull ImageView awayImageFlag, @NonNull TextView awayTeamName, @NonNull TextView date,
      @NonNull ImageView homeImageFlag, @NonNull TextView homeTeamName, @NonNull TextView score) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.awayImageFlag = awayImageFlag;
    this.awayTeamName = awayTeamName;
    this.date = date;
    this.homeImageFlag = homeImageFlag;
    this.homeTeamName = homeTeamName;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolResultsPoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is returned unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolResultsPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching. Attaching is done by hand only when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pool_results_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolResultsPoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view. For example, if date and
    // score are both absent, the message names date, because the lookups after it do not run.
    missingId: {
      id = R.id.arrow_icon;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.away_image_flag;
      ImageView awayImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayImageFlag == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.home_image_flag;
      ImageView homeImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeImageFlag == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Unlike bindings that also expose the root under a
      // second name, this one has no field for the root other than rootView.
      return new ItemPoolResultsPoBinding((RelativeLayout) rootView, arrowIcon, awayImageFlag,
          awayTeamName, date, homeImageFlag, homeTeamName, score);
    }
    // Only reached by a break. The integer id is turned into its full resource name so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
