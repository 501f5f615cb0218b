/*
 * Binds the players view tree, exposing its children as typed fields. inflate builds the tree from
 * R.layout.fragment_players and passes the root to bind, which finds five required children under
 * it. A missing child raises NullPointerException naming that id, so every field of an instance is
 * non-null. The loading list is exposed as a nested binding rather than a plain view.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class FragmentPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding obtained by passing the view under base_loading_recyclerview to
   * BaseLoadingRecyclerviewBinding.bind.
   */
  @NonNull
  public final BaseLoadingRecyclerviewBinding baseLoadingRecyclerview;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final RelativeLayout nationLayout;

  @NonNull
  public final TextView nationName;

  /**
   * The view under players_button is assigned as ITFButton, so a view of any other class under
   * that id fails with ClassCastException in bind.
   */
  @NonNull
  public final ITFButton playersButton;

  private FragmentPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingRecyclerviewBinding baseLoadingRecyclerview,
      @NonNull ImageView imageFlag, @NonNull RelativeLayout nationLayout,
      @NonNull TextView nationName, @NonNull ITFButton playersButton) {
    this.rootView = rootView;
    this.baseLoadingRecyclerview = baseLoadingRecyclerview;
    this.imageFlag = imageFlag;
    this.nationLayout = nationLayout;
    this.nationName = nationName;
    this.playersButton = playersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root, not the parent, reaches bind; attachToParent true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each required lookup stores its id first, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.base_loading_recyclerview;
      View baseLoadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingRecyclerview == null) {
        break missingId;
      }
      // Runs only once the view is known to be non-null, so the nested bind never gets null.
      BaseLoadingRecyclerviewBinding binding_baseLoadingRecyclerview = BaseLoadingRecyclerviewBinding.bind(baseLoadingRecyclerview);

      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.nation_layout;
      RelativeLayout nationLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationLayout == null) {
        break missingId;
      }

      id = R.id.nation_name;
      TextView nationName = ViewBindings.findChildViewById(rootView, id);
      if (nationName == null) {
        break missingId;
      }

      id = R.id.players_button;
      ITFButton playersButton = ViewBindings.findChildViewById(rootView, id);
      if (playersButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentPlayersBinding((LinearLayout) rootView, binding_baseLoadingRecyclerview,
          imageFlag, nationLayout, nationName, playersButton);
    }
    // For example, if nation_name is absent, the break fires with id equal to R.id.nation_name and
    // the message ends in ":id/nation_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
