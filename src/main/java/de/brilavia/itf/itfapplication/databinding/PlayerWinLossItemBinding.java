/*
 * Wraps a layout that shows a player's name next to two win-loss texts, with a LinearLayout root.
 * inflate builds the tree from player_win_loss_item and passes it to bind. bind finds the doubles
 * text, the name and the singles text in that order, and returns a binding only when all three
 * exist. A missing view raises a NullPointerException that names it.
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

/**
 * Binds player_win_loss_item: a player's name with the singles and doubles win-loss texts.
 */
public final class PlayerWinLossItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doublesWinLoss;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView singleWinLoss;

  private PlayerWinLossItemBinding(@NonNull LinearLayout rootView, @NonNull TextView doublesWinLoss,
      @NonNull TextView playerName, @NonNull TextView singleWinLoss) {
    this.rootView = rootView;
    this.doublesWinLoss = doublesWinLoss;
    this.playerName = playerName;
    this.singleWinLoss = singleWinLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerWinLossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerWinLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent supplies layout parameters. The manual addView
    // attaches it and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.player_win_loss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerWinLossItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and singleWinLoss are written in camelCase in the layout, so the field names match
      // them as written. Renaming either id changes the R.id constant used here.
      id = R.id.doublesWinLoss;
      TextView doublesWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (doublesWinLoss == null) {
        break missingId;
      }

      // player_name is also an id in player_item. Because the search is confined to this root, the
      // two layouts do not interfere.
      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.singleWinLoss;
      TextView singleWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (singleWinLoss == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last step that can fail once all three lookups have
      // succeeded.
      return new PlayerWinLossItemBinding((LinearLayout) rootView, doublesWinLoss, playerName,
          singleWinLoss);
    }
    // id holds the first of the three lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
