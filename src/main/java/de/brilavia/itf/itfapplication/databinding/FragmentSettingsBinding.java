/*
 * Holds typed references to the views of the settings layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind, or a
 * caller can call bind on an existing root. bind looks up each child id in a fixed order, stops at
 * the first required view that is absent and throws with that view's resource name. Views typed
 * @Nullable are looked up but never checked, so they may stay null. The root is always cast to
 * NestedScrollView.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.CheckboxItem;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appVersion;

  @Nullable
  public final ITFButton buttonDelete;

  @NonNull
  public final ITFButton buttonLogin;

  @NonNull
  public final ITFButton buttonLogout;

  @Nullable
  public final ITFButton buttonSelect;

  @Nullable
  public final CheckboxItem checkboxAll;

  @Nullable
  public final CheckboxItem checkboxNews;

  @Nullable
  public final CheckboxItem checkboxPlayers;

  @Nullable
  public final CheckboxItem checkboxTeam;

  @NonNull
  public final LinearLayout layoutLoggedin;

  @Nullable
  public final LinearLayout layoutSelection;

  @NonNull
  public final TextView terms;

  @Nullable
  public final TextView titleAppVersion;

  @NonNull
  public final TextView userName;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView appVersion,
      @Nullable ITFButton buttonDelete, @NonNull ITFButton buttonLogin,
      @NonNull ITFButton buttonLogout, @Nullable ITFButton buttonSelect,
      @Nullable CheckboxItem checkboxAll, @Nullable CheckboxItem checkboxNews,
      @Nullable CheckboxItem checkboxPlayers, @Nullable CheckboxItem checkboxTeam,
      @NonNull LinearLayout layoutLoggedin, @Nullable LinearLayout layoutSelection,
      @NonNull TextView terms, @Nullable TextView titleAppVersion, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.buttonDelete = buttonDelete;
    this.buttonLogin = buttonLogin;
    this.buttonLogout = buttonLogout;
    this.buttonSelect = buttonSelect;
    this.checkboxAll = checkboxAll;
    this.checkboxNews = checkboxNews;
    this.checkboxPlayers = checkboxPlayers;
    this.checkboxTeam = checkboxTeam;
    this.layoutLoggedin = layoutLoggedin;
    this.layoutSelection = layoutSelection;
    this.terms = terms;
    this.titleAppVersion = titleAppVersion;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with a plain
   * parent.addView call rather than by the inflater.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater use the parent to build layout
    // parameters for the root without adding it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // Required views are checked in this order, so when several are absent only the first is
      // reported; for example, with button_login and terms both absent, id is left at
      // R.id.button_login and the message names that view.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.button_delete;
      // No null check here: a missing button_delete gives a null field rather than an exception.
      ITFButton buttonDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button_login;
      ITFButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_logout;
      ITFButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_select;
      ITFButton buttonSelect = ViewBindings.findChildViewById(rootView, id);

      id = R.id.checkbox_all;
      CheckboxItem checkboxAll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.checkbox_news;
      CheckboxItem checkboxNews = ViewBindings.findChildViewById(rootView, id);

      id = R.id.checkbox_players;
      CheckboxItem checkboxPlayers = ViewBindings.findChildViewById(rootView, id);

      id = R.id.checkbox_team;
      CheckboxItem checkboxTeam = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_loggedin;
      LinearLayout layoutLoggedin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedin == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title_app_version;
      TextView titleAppVersion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentSettingsBinding((NestedScrollView) rootView, appVersion, buttonDelete,
          buttonLogin, buttonLogout, buttonSelect, checkboxAll, checkboxNews, checkboxPlayers,
          checkboxTeam, layoutLoggedin, layoutSelection, terms, titleAppVersion, userName);
    }
    // The message uses the full resource name, for example "de.brilavia.itf.itfapplication:id/terms",
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
