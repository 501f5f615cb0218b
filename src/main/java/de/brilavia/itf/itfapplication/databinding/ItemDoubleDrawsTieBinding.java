/*
 * Binds the item_double_draws_tie layout, a RelativeLayout holding an arrow TextView and two
 * DrawsTieItemView custom views. inflate creates the tree and forwards it to bind. bind casts each
 * found child to its declared type through the generic return of findChildViewById. A child with
 * the right id but a different class therefore fails with ClassCastException rather than the
 * missing-view message.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.draws.views.DrawsTieItemView;

public final class ItemDoubleDrawsTieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final DrawsTieItemView tieFirst;

  @NonNull
  public final DrawsTieItemView tieSecond;

  private ItemDoubleDrawsTieBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrowIcon,
      @NonNull DrawsTieItemView tieFirst, @NonNull DrawsTieItemView tieSecond) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.tieFirst = tieFirst;
    this.tieSecond = tieSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleDrawsTieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleDrawsTieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_double_draws_tie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleDrawsTieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tie_first;
      // The two ties are found by separate ids, so swapping them in the layout silently swaps
      // tieFirst and tieSecond without raising any error.
      DrawsTieItemView tieFirst = ViewBindings.findChildViewById(rootView, id);
      if (tieFirst == null) {
        break missingId;
      }

      id = R.id.tie_second;
      DrawsTieItemView tieSecond = ViewBindings.findChildViewById(rootView, id);
      if (tieSecond == null) {
        break missingId;
      }

      return new ItemDoubleDrawsTieBinding((RelativeLayout) rootView, arrowIcon, tieFirst,
          tieSecond);
    }
    // The id left over from the failed step selects the name in the message. For example, with
    // only tie_second missing, the message names tie_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
