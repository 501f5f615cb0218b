/*
 * Binds the statistics panel, under a LinearLayout root, to a nested players-data binding, a
 * statistics list and a tab strip. bind finds each child by ID and wraps the players-data child in
 * its own binding type. It builds the result only when all three children are present; inflate
 * creates the tree and delegates to bind.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.StatisticsListView;
import de.brilavia.itf.itfapplication.ui.views.TabsView;

public final class FragmentPanelStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout statisticsPanelRoot;

  /**
   * Holds a binding object rather than a view, so its children are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutPlayersDataBinding layoutPlayersData;

  @NonNull
  public final StatisticsListView statsList;

  @NonNull
  public final TabsView tabsView;

  private FragmentPanelStatisticsBinding(@NonNull LinearLayout statisticsPanelRoot,
      @NonNull LayoutPlayersDataBinding layoutPlayersData,
      @NonNull StatisticsListView statsList, @NonNull TabsView tabsView) {
    this.statisticsPanelRoot = statisticsPanelRoot;
    this.layoutPlayersData = layoutPlayersData;
    this.statsList = statsList;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return statisticsPanelRoot;
  }

  @NonNull
  public static FragmentPanelStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a true attachToParent then adds it with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_players_data;
      // Looked up as a plain View because it is handed to LayoutPlayersDataBinding.bind rather
      // than stored directly.
      View layoutPlayersData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayersData == null) {
        break missingId;
      }
      // Runs before statsList and tabsView are checked, so the nested binding is built even when a
      // later lookup fails and the exception discards it.
      LayoutPlayersDataBinding binding_layoutPlayersData = LayoutPlayersDataBinding.bind(layoutPlayersData);

      id = R.id.statsList;
      StatisticsListView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new FragmentPanelStatisticsBinding((LinearLayout) rootView,
          binding_layoutPlayersData, statsList, tabsView);
    }
    // id holds the ID of whichever lookup failed, which getResourceName converts to its
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
