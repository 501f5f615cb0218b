/*
 * Binds the item_draws layout, a LinearLayout row that shows a home and an away country. Each
 * country has a name, a flag and a score, plus its own RelativeLayout, and the row also holds a
 * go-to-tie button. inflate builds the tree and hands it to bind, which resolves nine children by
 * id in a fixed order and builds the holder only when every one exists. contentLayout is not
 * looked up but is the root itself, so it and getRoot() return the same LinearLayout.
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

public final class ItemDrawsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayCountry;

  @NonNull
  public final ImageView awayCountryFlag;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ITFButton buttonGoToTie;

  /**
   * This field holds the same object as rootView, so changes to it, such as padding or visibility,
   * affect the whole row.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView homeCountry;

  @NonNull
  public final ImageView homeCountryFlag;

  @NonNull
  public final TextView homeScore;

  /**
   * bind finds layoutCountry1 and layoutCountry2 by id only and does not check which of them
   * contains the home views or the away views.
   */
  @NonNull
  public final RelativeLayout layoutCountry1;

  @NonNull
  public final RelativeLayout layoutCountry2;

  private ItemDrawsBinding(@NonNull LinearLayout rootView, @NonNull TextView awayCountry,
      @NonNull ImageView awayCountryFlag, @NonNull TextView awayScore,
      @NonNull ITFButton buttonGoToTie, @NonNull LinearLayout contentLayout,
      @NonNull TextView homeCountry, @NonNull ImageView homeCountryFlag,
      @NonNull TextView homeScore, @NonNull RelativeLayout layoutCountry1,
      @NonNull RelativeLayout layoutCountry2) {
    this.rootView = rootView;
    this.awayCountry = awayCountry;
    this.awayCountryFlag = awayCountryFlag;
    this.awayScore = awayScore;
    this.buttonGoToTie = buttonGoToTie;
    this.contentLayout = contentLayout;
    this.homeCountry = homeCountry;
    this.homeCountryFlag = homeCountryFlag;
    this.homeScore = homeScore;
    this.layoutCountry1 = layoutCountry1;
    this.layoutCountry2 = layoutCountry2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The checks cover the away views first, then the button, then the home views, then the two
      // country layouts. The first missing id goes into the message; for example, with awayScore
      // and homeScore both absent, it reports awayScore.
      id = R.id.awayCountry;
      TextView awayCountry = ViewBindings.findChildViewById(rootView, id);
      if (awayCountry == null) {
        break missingId;
      }

      id = R.id.awayCountryFlag;
      ImageView awayCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayCountryFlag == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.button_go_to_tie;
      // The result is cast to ITFButton here, so a view with the id button_go_to_tie but of
      // another class throws ClassCastException.
      ITFButton buttonGoToTie = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToTie == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout fails here even
      // when later children such as homeCountry are also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.homeCountry;
      TextView homeCountry = ViewBindings.findChildViewById(rootView, id);
      if (homeCountry == null) {
        break missingId;
      }

      id = R.id.homeCountryFlag;
      ImageView homeCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryFlag == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.layout_country_1;
      RelativeLayout layoutCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry1 == null) {
        break missingId;
      }

      id = R.id.layout_country_2;
      RelativeLayout layoutCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry2 == null) {
        break missingId;
      }

      return new ItemDrawsBinding((LinearLayout) rootView, awayCountry, awayCountryFlag, awayScore,
          buttonGoToTie, contentLayout, homeCountry, homeCountryFlag, homeScore, layoutCountry1,
          layoutCountry2);
    }
    // Only the id from the step that failed is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
