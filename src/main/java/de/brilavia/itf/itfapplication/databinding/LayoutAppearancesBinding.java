/*
 * Binds the layout_appearances layout, whose root is a TableLayout, to four TextViews for won and
 * lost singles and doubles. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks the four ids in order and builds the instance only when all are present; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id. Because the
 * constructor is private and only bind calls it, every field of an instance is non-null.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutAppearancesBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView doublesLost;

  @NonNull
  public final TextView doublesWon;

  @NonNull
  public final TextView singlesLost;

  @NonNull
  public final TextView singlesWon;

  private LayoutAppearancesBinding(@NonNull TableLayout rootView, @NonNull TextView doublesLost,
      @NonNull TextView doublesWon, @NonNull TextView singlesLost, @NonNull TextView singlesWon) {
    this.rootView = rootView;
    this.doublesLost = doublesLost;
    this.doublesWon = doublesWon;
    this.singlesLost = singlesLost;
    this.singlesWon = singlesWon;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppearancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppearancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned view is always the inflated TableLayout;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_appearances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppearancesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doubles_lost;
      TextView doublesLost = ViewBindings.findChildViewById(rootView, id);
      if (doublesLost == null) {
        break missingId;
      }

      id = R.id.doubles_won;
      TextView doublesWon = ViewBindings.findChildViewById(rootView, id);
      if (doublesWon == null) {
        break missingId;
      }

      id = R.id.singles_lost;
      TextView singlesLost = ViewBindings.findChildViewById(rootView, id);
      if (singlesLost == null) {
        break missingId;
      }

      id = R.id.singles_won;
      TextView singlesWon = ViewBindings.findChildViewById(rootView, id);
      if (singlesWon == null) {
        break missingId;
      }

      // If rootView is not a TableLayout this cast throws ClassCastException, even when all four
      // ids were found.
      return new LayoutAppearancesBinding((TableLayout) rootView, doublesLost, doublesWon,
          singlesLost, singlesWon);
    }
    // Example: with doubles_lost present and doubles_won missing, id last held R.id.doubles_won,
    // so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
