/*
 * Binds the fragment_my_team_ties layout: a ConstraintLayout root with a loading container and
 * seven LinearLayouts named for in-progress, past and upcoming ties plus a general ties layout.
 * inflate builds the tree and passes it to bind. bind resolves all eight children by ID in
 * alphabetical field order and stops at the first one missing. The class only holds references, so
 * filling the layouts and toggling the loading view is left to callers.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentMyTeamTiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inProgressLayout;

  @NonNull
  public final LinearLayout inProgressTiesLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout pastLayout;

  @NonNull
  public final LinearLayout pastTiesLayout;

  @NonNull
  public final LinearLayout tiesLayout;

  @NonNull
  public final LinearLayout upcomingLayout;

  @NonNull
  public final LinearLayout upcomingTiesLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * lookups succeed; every field is therefore non-null.
   */
  private FragmentMyTeamTiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inProgressLayout, @NonNull LinearLayout inProgressTiesLayout,
      @NonNull LoadingContainerView loadingContainer, @NonNull LinearLayout pastLayout,
      @NonNull LinearLayout pastTiesLayout, @NonNull LinearLayout tiesLayout,
      @NonNull LinearLayout upcomingLayout, @NonNull LinearLayout upcomingTiesLayout) {
    this.rootView = rootView;
    this.inProgressLayout = inProgressLayout;
    this.inProgressTiesLayout = inProgressTiesLayout;
    this.loadingContainer = loadingContainer;
    this.pastLayout = pastLayout;
    this.pastTiesLayout = pastTiesLayout;
    this.tiesLayout = tiesLayout;
    this.upcomingLayout = upcomingLayout;
    this.upcomingTiesLayout = upcomingTiesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamTiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamTiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_team_ties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamTiesBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups. If pastTiesLayout is absent, id holds
    // R.id.pastTiesLayout at the break, and tiesLayout and the two upcoming layouts are never
    // searched.
    int id;
    missingId: {
      id = R.id.inProgressLayout;
      LinearLayout inProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (inProgressLayout == null) {
        break missingId;
      }

      id = R.id.inProgressTiesLayout;
      LinearLayout inProgressTiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTiesLayout == null) {
        break missingId;
      }

      // The loading container sits between the in-progress and past lookups in the order, so it is
      // checked third.
      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.pastLayout;
      LinearLayout pastLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastLayout == null) {
        break missingId;
      }

      id = R.id.pastTiesLayout;
      LinearLayout pastTiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastTiesLayout == null) {
        break missingId;
      }

      id = R.id.tiesLayout;
      LinearLayout tiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiesLayout == null) {
        break missingId;
      }

      id = R.id.upcomingLayout;
      LinearLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      id = R.id.upcomingTiesLayout;
      LinearLayout upcomingTiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTiesLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here after
      // every child was found.
      return new FragmentMyTeamTiesBinding((ConstraintLayout) rootView, inProgressLayout,
          inProgressTiesLayout, loadingContainer, pastLayout, pastTiesLayout, tiesLayout,
          upcomingLayout, upcomingTiesLayout);
    }
    // Reached only through a break. The ID left in id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
