/*
 * Binds the holder_player_h2h_challenge layout, a RelativeLayout holding four TextViews: a stat
 * title, a stat subtitle and one win value per player. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves each child by id and creates the holder only after
 * all four are found. Every field is final, so one instance stays tied to the one view tree it was
 * bound to.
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

public final class HolderPlayerH2hChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView player1Win;

  @NonNull
  public final TextView player2Win;

  @NonNull
  public final TextView statSubtitle;

  @NonNull
  public final TextView statTitle;

  private HolderPlayerH2hChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView player1Win, @NonNull TextView player2Win, @NonNull TextView statSubtitle,
      @NonNull TextView statTitle) {
    this.rootView = rootView;
    this.player1Win = player1Win;
    this.player2Win = player2Win;
    this.statSubtitle = statSubtitle;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlayerH2hChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlayerH2hChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than done by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_player_h2h_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlayerH2hChallengeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order player_1_win, player_2_win, stat_subtitle, stat_title. The first
      // one missing ends the block and becomes the id reported in the exception.
      id = R.id.player_1_win;
      TextView player1Win = ViewBindings.findChildViewById(rootView, id);
      if (player1Win == null) {
        break missingId;
      }

      id = R.id.player_2_win;
      TextView player2Win = ViewBindings.findChildViewById(rootView, id);
      if (player2Win == null) {
        break missingId;
      }

      id = R.id.stat_subtitle;
      TextView statSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statSubtitle == null) {
        break missingId;
      }

      id = R.id.stat_title;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found. A wrong root type therefore
      // shows up as a ClassCastException only when no child is missing; otherwise the missing-view
      // message comes first.
      return new HolderPlayerH2hChallengeBinding((RelativeLayout) rootView, player1Win, player2Win,
          statSubtitle, statTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
