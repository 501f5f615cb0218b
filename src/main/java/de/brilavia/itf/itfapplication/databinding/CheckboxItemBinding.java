/*
 * Binds the checkbox_item layout, a RelativeLayout root holding a view with id checkbox and a
 * TextView with id tvText. Both inflate overloads lead to bind, which looks up the two views in
 * that order and throws a NullPointerException naming the first one missing.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the checkbox id satisfies the lookup. Callers
   * that need a specific type must cast it themselves.
   */
  @NonNull
  public final View checkbox;

  @NonNull
  public final TextView tvText;

  private CheckboxItemBinding(@NonNull RelativeLayout rootView, @NonNull View checkbox,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when the view passed to bind is not a
      // RelativeLayout, even if both children were found.
      return new CheckboxItemBinding((RelativeLayout) rootView, checkbox, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
