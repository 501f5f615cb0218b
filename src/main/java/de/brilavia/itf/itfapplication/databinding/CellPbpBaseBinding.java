/*
 * Exposes the shared part of a point-by-point cell: a right-aligned horizontal scroll container,
 * one PointFlowView and one score TextView per team, all under a RelativeLayout root. The layout
 * can be inflated on its own, and CellPbpSinglesBinding and CellPbpDoublesBinding also call bind
 * on their cell_pbp_base view. As a result, a child missing here makes those bindings fail with
 * this class's exception. bind checks the five ids in a fixed order and builds the instance only
 * after all of them resolve.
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
import de.brilavia.itf.itfapplication.ui.views.PointFlowView;
import de.brilavia.itf.itfapplication.ui.views.RightAlignedHorizontalScroll;

public final class CellPbpBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only team 1 has a scroll container field; team 2's point flow is referenced directly.
   */
  @NonNull
  public final RightAlignedHorizontalScroll team1FlowContainer;

  @NonNull
  public final PointFlowView team1PointFlow;

  @NonNull
  public final TextView team1ScoreBox;

  @NonNull
  public final PointFlowView team2PointFlow;

  @NonNull
  public final TextView team2ScoreBox;

  private CellPbpBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RightAlignedHorizontalScroll team1FlowContainer,
      @NonNull PointFlowView team1PointFlow, @NonNull TextView team1ScoreBox,
      @NonNull PointFlowView team2PointFlow, @NonNull TextView team2ScoreBox) {
    this.rootView = rootView;
    this.team1FlowContainer = team1FlowContainer;
    this.team1PointFlow = team1PointFlow;
    this.team1ScoreBox = team1ScoreBox;
    this.team2PointFlow = team2PointFlow;
    this.team2ScoreBox = team2ScoreBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPbpBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPbpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pbp_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPbpBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. If both team1_score_box and
      // team2_point_flow are missing, the exception names team1_score_box, because it is checked
      // earlier.
      id = R.id.team1_flow_container;
      RightAlignedHorizontalScroll team1FlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (team1FlowContainer == null) {
        break missingId;
      }

      id = R.id.team1_point_flow;
      PointFlowView team1PointFlow = ViewBindings.findChildViewById(rootView, id);
      if (team1PointFlow == null) {
        break missingId;
      }

      id = R.id.team1_score_box;
      TextView team1ScoreBox = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreBox == null) {
        break missingId;
      }

      id = R.id.team2_point_flow;
      PointFlowView team2PointFlow = ViewBindings.findChildViewById(rootView, id);
      if (team2PointFlow == null) {
        break missingId;
      }

      id = R.id.team2_score_box;
      TextView team2ScoreBox = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreBox == null) {
        break missingId;
      }

      return new CellPbpBaseBinding((RelativeLayout) rootView, team1FlowContainer, team1PointFlow,
          team1ScoreBox, team2PointFlow, team2ScoreBox);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
