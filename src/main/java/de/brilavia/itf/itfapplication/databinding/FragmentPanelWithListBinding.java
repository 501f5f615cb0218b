/*
 * Binds the list panel layout, under a LinearLayout root, to a nested players-data binding and a
 * RecyclerView. bind finds both children by ID and wraps the first in its own binding type. Either
 * child missing ends in an exception naming that child's ID; inflate builds the tree and delegates
 * to bind.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentPanelWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout listPanelRoot;

  /**
   * A binding object rather than a view; its inner views are reached through that binding.
   */
  @NonNull
  public final LayoutPlayersDataBinding layoutPlayersData;

  @NonNull
  public final RecyclerView listBio;

  private FragmentPanelWithListBinding(@NonNull LinearLayout listPanelRoot,
      @NonNull LayoutPlayersDataBinding layoutPlayersData, @NonNull RecyclerView listBio) {
    this.listPanelRoot = listPanelRoot;
    this.layoutPlayersData = layoutPlayersData;
    this.listBio = listBio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return listPanelRoot;
  }

  @NonNull
  public static FragmentPanelWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by hand below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelWithListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_players_data;
      // Fetched as a plain View so that it can be passed to LayoutPlayersDataBinding.bind.
      View layoutPlayersData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayersData == null) {
        break missingId;
      }
      // Built before listBio is checked, so this nested binding exists even when the list lookup
      // then fails.
      LayoutPlayersDataBinding binding_layoutPlayersData = LayoutPlayersDataBinding.bind(layoutPlayersData);

      id = R.id.list_bio;
      RecyclerView listBio = ViewBindings.findChildViewById(rootView, id);
      if (listBio == null) {
        break missingId;
      }

      // The unchecked cast means a root other than LinearLayout fails with ClassCastException.
      return new FragmentPanelWithListBinding((LinearLayout) rootView,
          binding_layoutPlayersData, listBio);
    }
    // For example, if the list is absent, the message ends with ":id/list_bio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
