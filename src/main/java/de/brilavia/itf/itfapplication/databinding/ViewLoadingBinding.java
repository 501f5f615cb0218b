/*
 * Binds view_loading, a RelativeLayout holding a progress bar and a progress text view. inflate
 * builds the layout and passes it to bind, which requires both children, checking the text first
 * and then the bar, and throws naming the first one it cannot find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final ProgressBar viewProgress;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtProgress,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.txtProgress = txtProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the attach branch below, which calls
    // parent.addView, is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txt_progress;
      // If both children are absent, only txt_progress is named, since the block is left at the
      // first failed lookup.
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ViewLoadingBinding((RelativeLayout) rootView, txtProgress, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
