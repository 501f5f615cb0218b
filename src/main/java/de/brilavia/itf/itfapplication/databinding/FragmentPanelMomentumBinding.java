/*
 * Binds the momentum panel layout, rooted at a LinearLayout, to typed fields: home and away names
 * and flags, a scroll view, a momentum view and a tab strip. bind looks up the seven children in a
 * fixed order, each one required, and builds the binding only when all are found. inflate produces
 * the tree and routes it through bind, so both entry points end in the same checks.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ExtendedScrollView;
import de.brilavia.itf.itfapplication.ui.views.MomentumView;
import de.brilavia.itf.itfapplication.ui.views.TabsView;

public final class FragmentPanelMomentumBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. The public final fields let callers read each
   * child view directly but not replace it.
   */
  @NonNull
  private final LinearLayout momentumPanelRoot;

  @NonNull
  public final ImageView awayCountryFlag;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final ExtendedScrollView extendedScrollView;

  @NonNull
  public final ImageView homeCountryFlag;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final MomentumView momentumView;

  @NonNull
  public final TabsView tabsView;

  /**
   * Private; bind is its only caller, and passes the views only after checking that each one is
   * non-null.
   */
  private FragmentPanelMomentumBinding(@NonNull LinearLayout momentumPanelRoot,
      @NonNull ImageView awayCountryFlag, @NonNull TextView awayName,
      @NonNull ExtendedScrollView extendedScrollView, @NonNull ImageView homeCountryFlag,
      @NonNull TextView homeName, @NonNull MomentumView momentumView,
      @NonNull TabsView tabsView) {
    this.momentumPanelRoot = momentumPanelRoot;
    this.awayCountryFlag = awayCountryFlag;
    this.awayName = awayName;
    this.extendedScrollView = extendedScrollView;
    this.homeCountryFlag = homeCountryFlag;
    this.homeName = homeName;
    this.momentumView = momentumView;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return momentumPanelRoot;
  }

  @NonNull
  public static FragmentPanelMomentumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is created without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelMomentumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the addView below decides attachment; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_momentum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelMomentumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null breaks out with id set to that view's ID, so
    // only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.awayCountryFlag;
      ImageView awayCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayCountryFlag == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.extended_scroll_view;
      ExtendedScrollView extendedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (extendedScrollView == null) {
        break missingId;
      }

      id = R.id.homeCountryFlag;
      ImageView homeCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryFlag == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.momentumView;
      MomentumView momentumView = ViewBindings.findChildViewById(rootView, id);
      if (momentumView == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentPanelMomentumBinding((LinearLayout) rootView, awayCountryFlag, awayName,
          extendedScrollView, homeCountryFlag, homeName, momentumView, tabsView);
    }
    // getResourceName turns the int ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
