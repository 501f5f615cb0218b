/*
 * Wraps players_item_name_bottom and returns only its root as a LinearLayout. inflate creates the
 * view and calls bind, and bind performs no child lookups.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds players_item_name_bottom, which its including layouts only bind; it exposes only its
 * LinearLayout root.
 */
public final class PlayersItemNameBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlayersItemNameBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersItemNameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersItemNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is attached by addView only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.players_item_name_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersItemNameBottomBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds. This check
    // therefore stops a null root from producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PlayersItemNameBottomBinding((LinearLayout) rootView);
  }
}
