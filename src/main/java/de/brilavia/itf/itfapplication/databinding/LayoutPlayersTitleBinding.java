/*
 * Binds the players title layout, a LinearLayout with a single TextView, layoutTitlePlayers. Every
 * inflate path ends in bind, which throws with the resource name when layout_title_players is
 * absent.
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

public final class LayoutPlayersTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTitlePlayers;

  private LayoutPlayersTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTitlePlayers) {
    this.rootView = rootView;
    this.layoutTitlePlayers = layoutTitlePlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the addView branch, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_players_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayersTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title_players;
      TextView layoutTitlePlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePlayers == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Otherwise it throws ClassCastException even though
      // the title view was found.
      return new LayoutPlayersTitleBinding((LinearLayout) rootView, layoutTitlePlayers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
