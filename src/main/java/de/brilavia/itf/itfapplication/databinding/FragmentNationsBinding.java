/*
 * Binds the fragment_nations layout: a RelativeLayout root holding an included loading recycler
 * view section, wrapped as a BaseLoadingRecyclerviewBinding, and an ITFButton. inflate builds the
 * tree and calls bind. bind binds the include first, then takes the root itself as frameParent,
 * then finds the button. The first missing ID ends in a NullPointerException that names it.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class FragmentNationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested holder whose fields reach the views inside the included section; it is built from the
   * child found under R.id.base_loading_recyclerview.
   */
  @NonNull
  public final BaseLoadingRecyclerviewBinding baseLoadingRecyclerview;

  /**
   * Same object as rootView; bind sets it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout frameParent;

  @NonNull
  public final ITFButton selectTeamButton;

  private FragmentNationsBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseLoadingRecyclerviewBinding baseLoadingRecyclerview,
      @NonNull RelativeLayout frameParent, @NonNull ITFButton selectTeamButton) {
    this.rootView = rootView;
    this.baseLoadingRecyclerview = baseLoadingRecyclerview;
    this.frameParent = frameParent;
    this.selectTeamButton = selectTeamButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_loading_recyclerview;
      View baseLoadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingRecyclerview == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception, which names an ID from the
      // included layout rather than from this one.
      BaseLoadingRecyclerviewBinding binding_baseLoadingRecyclerview = BaseLoadingRecyclerviewBinding.bind(baseLoadingRecyclerview);

      // This cast runs after the include is bound and before the button lookup. A root of another
      // type therefore fails here with a ClassCastException, and the button is never searched.
      RelativeLayout frameParent = (RelativeLayout) rootView;

      id = R.id.select_team_button;
      ITFButton selectTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTeamButton == null) {
        break missingId;
      }

      return new FragmentNationsBinding((RelativeLayout) rootView,
          binding_baseLoadingRecyclerview, frameParent, selectTeamButton);
    }
    // id holds R.id.base_loading_recyclerview or R.id.select_team_button, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
