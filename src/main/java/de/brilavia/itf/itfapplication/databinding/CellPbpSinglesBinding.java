/*
 * Binds a singles point-by-point cell, which uses the same ids as the doubles cell for the base
 * part, the two team info containers and their LinearLayout wrapper. Here each team container is
 * read as a ContainerPbpPlayerSingleBinding holding one player. Inflation through either inflate
 * overload ends in bind, which resolves children in a fixed order and wraps the included views in
 * their own bindings. A view missing at any depth aborts the call with a NullPointerException
 * naming that view's id, so a partly filled instance is never returned.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class CellPbpSinglesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CellPbpBaseBinding cellPbpBase;

  /**
   * A single container needs only player_1_crest, player_1_name and team_serverIndicator. A
   * container view that also has player_2 views still binds, because its bind looks up no other
   * ids.
   */
  @NonNull
  public final ContainerPbpPlayerSingleBinding team1InfoContainer;

  @NonNull
  public final ContainerPbpPlayerSingleBinding team2InfoContainer;

  @NonNull
  public final LinearLayout teamsInfoContainer;

  private CellPbpSinglesBinding(@NonNull RelativeLayout rootView,
      @NonNull CellPbpBaseBinding cellPbpBase,
      @NonNull ContainerPbpPlayerSingleBinding team1InfoContainer,
      @NonNull ContainerPbpPlayerSingleBinding team2InfoContainer,
      @NonNull LinearLayout teamsInfoContainer) {
    this.rootView = rootView;
    this.cellPbpBase = cellPbpBase;
    this.team1InfoContainer = team1InfoContainer;
    this.team2InfoContainer = team2InfoContainer;
    this.teamsInfoContainer = teamsInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPbpSinglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPbpSinglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pbp_singles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPbpSinglesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cell_pbp_base;
      View cellPbpBase = ViewBindings.findChildViewById(rootView, id);
      if (cellPbpBase == null) {
        break missingId;
      }
      // The nested bind throws its own exception for a missing child. An error naming
      // team1_score_box therefore comes from the base part, even though this method never looks
      // that id up.
      CellPbpBaseBinding binding_cellPbpBase = CellPbpBaseBinding.bind(cellPbpBase);

      id = R.id.team1_info_container;
      View team1InfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (team1InfoContainer == null) {
        break missingId;
      }
      ContainerPbpPlayerSingleBinding binding_team1InfoContainer = ContainerPbpPlayerSingleBinding.bind(team1InfoContainer);

      id = R.id.team2_info_container;
      View team2InfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (team2InfoContainer == null) {
        break missingId;
      }
      // team2 is resolved only after team1 binds fully. When both containers lack player_1_name,
      // the error is raised while binding the team1 container.
      ContainerPbpPlayerSingleBinding binding_team2InfoContainer = ContainerPbpPlayerSingleBinding.bind(team2InfoContainer);

      id = R.id.teams_info_container;
      LinearLayout teamsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamsInfoContainer == null) {
        break missingId;
      }

      return new CellPbpSinglesBinding((RelativeLayout) rootView, binding_cellPbpBase,
          binding_team1InfoContainer, binding_team2InfoContainer, teamsInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
