/*
 * View binding for the draws layout: bind looks up the included view by id, builds a nested
 * binding from it, and keeps that binding with the root. The included layout's views are then
 * reached through fragmentDraws, and if the included view is absent, bind throws a
 * NullPointerException naming it.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_draws, which includes fragment_draws under the id fragment_draws.
 */
public final class ActivityDrawsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentDrawsBinding fragmentDraws;

  private ActivityDrawsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentDrawsBinding fragmentDraws) {
    this.rootView = rootView;
    this.fragmentDraws = fragmentDraws;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout parameters; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view has this id, the break leads to the NullPointerException below, whose message
      // is this id's resource name.
      id = R.id.fragment_draws;
      View fragmentDraws = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDraws == null) {
        break missingId;
      }
      FragmentDrawsBinding binding_fragmentDraws = FragmentDrawsBinding.bind(fragmentDraws);

      // The root is cast to FrameLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityDrawsBinding((FrameLayout) rootView, binding_fragmentDraws);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
