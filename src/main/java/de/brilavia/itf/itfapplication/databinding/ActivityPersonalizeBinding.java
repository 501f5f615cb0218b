/*
 * Wraps the personalize screen and holds its four buttons, its heading text and the
 * layout_selection container in final fields. inflate builds the view tree and calls bind. bind
 * looks up each view and throws a NullPointerException naming the first missing id; only a
 * complete set of views produces a binding.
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
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

/**
 * Binds activity_personalize: the selection list that rows are added to, its heading and the four
 * action buttons.
 */
public final class ActivityPersonalizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ITFButton buttonCreateAccount;

  @NonNull
  public final ITFButton buttonDoLater;

  @NonNull
  public final ITFButton buttonLogin;

  @NonNull
  public final ITFButton buttonSelectTeamPlayers;

  /**
   * Typed as LinearLayout, so views added to it are laid out one after another in its orientation.
   * The layout must declare layout_selection as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final TextView yourSelection;

  private ActivityPersonalizeBinding(@NonNull LinearLayout rootView,
      @NonNull ITFButton buttonCreateAccount, @NonNull ITFButton buttonDoLater,
      @NonNull ITFButton buttonLogin, @NonNull ITFButton buttonSelectTeamPlayers,
      @NonNull LinearLayout layoutSelection, @NonNull TextView yourSelection) {
    this.rootView = rootView;
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonDoLater = buttonDoLater;
    this.buttonLogin = buttonLogin;
    this.buttonSelectTeamPlayers = buttonSelectTeamPlayers;
    this.layoutSelection = layoutSelection;
    this.yourSelection = yourSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params, so the inflater returns the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_personalize, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is create account, do later, login, select, selection list, heading. When
      // several views are absent, this order decides which id the error names.
      id = R.id.button_create_account;
      ITFButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_do_later;
      ITFButton buttonDoLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoLater == null) {
        break missingId;
      }

      id = R.id.button_login;
      ITFButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // The id button_selectTeamPlayers mixes underscores with camel case and must match the
      // layout's id exactly.
      id = R.id.button_selectTeamPlayers;
      ITFButton buttonSelectTeamPlayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectTeamPlayers == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.your_selection;
      TextView yourSelection = ViewBindings.findChildViewById(rootView, id);
      if (yourSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonalizeBinding((LinearLayout) rootView, buttonCreateAccount,
          buttonDoLater, buttonLogin, buttonSelectTeamPlayers, layoutSelection, yourSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
