/*
 * Binds the point-by-point panel, rooted at a LinearLayout, to typed fields: five text views (ace,
 * break point, double fault, point won, server), a RecyclerView and a tab strip. inflate creates
 * the view tree and hands it to bind. bind requires all seven children and stops at the first one
 * that is absent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.TabsView;

public final class FragmentPanelPointByPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout pointByPointPanelRoot;

  @NonNull
  public final TextView ace;

  @NonNull
  public final TextView breakPoint;

  @NonNull
  public final TextView doubleFault;

  @NonNull
  public final RecyclerView listPointByPoint;

  @NonNull
  public final TextView pointWon;

  @NonNull
  public final TextView server;

  @NonNull
  public final TabsView tabsView;

  /**
   * Private; only bind constructs instances, and only once every argument has been found.
   */
  private FragmentPanelPointByPointBinding(@NonNull LinearLayout pointByPointPanelRoot,
      @NonNull TextView ace, @NonNull TextView breakPoint, @NonNull TextView doubleFault,
      @NonNull RecyclerView listPointByPoint, @NonNull TextView pointWon, @NonNull TextView server,
      @NonNull TabsView tabsView) {
    this.pointByPointPanelRoot = pointByPointPanelRoot;
    this.ace = ace;
    this.breakPoint = breakPoint;
    this.doubleFault = doubleFault;
    this.listPointByPoint = listPointByPoint;
    this.pointWon = pointWon;
    this.server = server;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return pointByPointPanelRoot;
  }

  @NonNull
  public static FragmentPanelPointByPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelPointByPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation, so passing true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.fragment_panel_point_by_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelPointByPointBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break exits this block it holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.ace;
      TextView ace = ViewBindings.findChildViewById(rootView, id);
      if (ace == null) {
        break missingId;
      }

      id = R.id.break_point;
      TextView breakPoint = ViewBindings.findChildViewById(rootView, id);
      if (breakPoint == null) {
        break missingId;
      }

      id = R.id.double_fault;
      TextView doubleFault = ViewBindings.findChildViewById(rootView, id);
      if (doubleFault == null) {
        break missingId;
      }

      id = R.id.list_point_by_point;
      RecyclerView listPointByPoint = ViewBindings.findChildViewById(rootView, id);
      if (listPointByPoint == null) {
        break missingId;
      }

      id = R.id.point_won;
      TextView pointWon = ViewBindings.findChildViewById(rootView, id);
      if (pointWon == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type fails with
      // ClassCastException.
      return new FragmentPanelPointByPointBinding((LinearLayout) rootView, ace, breakPoint,
          doubleFault, listPointByPoint, pointWon, server, tabsView);
    }
    // For example, if the server view is absent, the exception message ends with ":id/server".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
