/*
 * Binds a doubles point-by-point cell: a RelativeLayout root containing the shared cell_pbp_base
 * part, two per-team info containers that each list two players, and a LinearLayout grouping them.
 * bind resolves each child by id and wraps the included ones in their own bindings:
 * CellPbpBaseBinding for the base and ContainerPbpPlayerDoubleBinding for each team. The whole
 * tree of views is therefore checked before an instance exists. The first absent view at any depth
 * ends the call with a NullPointerException naming it.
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

public final class CellPbpDoublesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CellPbpBaseBinding cellPbpBase;

  /**
   * Both team containers use the same binding type and the same child ids. They are told apart
   * only by the container ids team1_info_container and team2_info_container on this layout.
   */
  @NonNull
  public final ContainerPbpPlayerDoubleBinding team1InfoContainer;

  @NonNull
  public final ContainerPbpPlayerDoubleBinding team2InfoContainer;

  @NonNull
  public final LinearLayout teamsInfoContainer;

  private CellPbpDoublesBinding(@NonNull RelativeLayout rootView,
      @NonNull CellPbpBaseBinding cellPbpBase,
      @NonNull ContainerPbpPlayerDoubleBinding team1InfoContainer,
      @NonNull ContainerPbpPlayerDoubleBinding team2InfoContainer,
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
  public static CellPbpDoublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPbpDoublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pbp_doubles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPbpDoublesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cell_pbp_base;
      View cellPbpBase = ViewBindings.findChildViewById(rootView, id);
      if (cellPbpBase == null) {
        break missingId;
      }
      // The base is bound before the team containers are looked up, so a view missing inside the
      // base is reported ahead of a missing team container.
      CellPbpBaseBinding binding_cellPbpBase = CellPbpBaseBinding.bind(cellPbpBase);

      id = R.id.team1_info_container;
      View team1InfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (team1InfoContainer == null) {
        break missingId;
      }
      // Each container must hold player_1_crest, player_1_name, player_2_crest, player_2_name and
      // team_serverIndicator, because ContainerPbpPlayerDoubleBinding.bind throws otherwise.
      ContainerPbpPlayerDoubleBinding binding_team1InfoContainer = ContainerPbpPlayerDoubleBinding.bind(team1InfoContainer);

      id = R.id.team2_info_container;
      View team2InfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (team2InfoContainer == null) {
        break missingId;
      }
      ContainerPbpPlayerDoubleBinding binding_team2InfoContainer = ContainerPbpPlayerDoubleBinding.bind(team2InfoContainer);

      id = R.id.teams_info_container;
      LinearLayout teamsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamsInfoContainer == null) {
        break missingId;
      }

      return new CellPbpDoublesBinding((RelativeLayout) rootView, binding_cellPbpBase,
          binding_team1InfoContainer, binding_team2InfoContainer, teamsInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
