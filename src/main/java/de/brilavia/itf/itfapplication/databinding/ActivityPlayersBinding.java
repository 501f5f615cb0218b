/*
 * Wraps activity_players, whose root frame is the only part it binds. bind does no child lookups;
 * it checks the root for null and casts it. Both inflate overloads reach bind after inflating the
 * layout.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_players. Its FrameLayout root carries the id frame_parent, the container that the
 * nations and players fragments replace each other in.
 */
public final class ActivityPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityPlayersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayersBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that can reject the argument, and the message
    // names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityPlayersBinding((FrameLayout) rootView);
  }
}
