/*
 * Binds the item_draws_round layout, a LinearLayout with two TextViews for a round's description
 * and its dates. inflate builds the tree and forwards it to bind. bind finds both children and
 * wraps them with the root, or throws with the id of the first one it cannot find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ItemDrawsRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roundDates;

  @NonNull
  public final TextView roundDescr;

  private ItemDrawsRoundBinding(@NonNull LinearLayout rootView, @NonNull TextView roundDates,
      @NonNull TextView roundDescr) {
    this.rootView = rootView;
    this.roundDates = roundDates;
    this.roundDescr = roundDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawsRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawsRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draws_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawsRoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // round_dates is checked before round_descr, so with both absent the message names
      // round_dates.
      id = R.id.round_dates;
      TextView roundDates = ViewBindings.findChildViewById(rootView, id);
      if (roundDates == null) {
        break missingId;
      }

      id = R.id.round_descr;
      TextView roundDescr = ViewBindings.findChildViewById(rootView, id);
      if (roundDescr == null) {
        break missingId;
      }

      // The root cast happens only after both children were found, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemDrawsRoundBinding((LinearLayout) rootView, roundDates, roundDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
