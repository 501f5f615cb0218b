/*
 * Wraps the game points legend layout, whose LinearLayout root has no child views referenced in
 * code, so the binding holds only the root. inflate builds the tree and passes it to bind.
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

public final class LegendGamePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LegendGamePointsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendGamePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendGamePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legend_game_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendGamePointsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored. This check makes a
    // null root throw with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new LegendGamePointsBinding((LinearLayout) rootView);
  }
}
