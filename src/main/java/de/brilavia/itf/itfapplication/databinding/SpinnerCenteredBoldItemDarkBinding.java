/*
 * Binds the spinner_centered_bold_item_dark layout, whose root is itself a single TextView. There
 * are no child lookups: bind checks for null and exposes the same TextView both as the root and as
 * text1.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;

public final class SpinnerCenteredBoldItemDarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerCenteredBoldItemDarkBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCenteredBoldItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCenteredBoldItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_centered_bold_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCenteredBoldItemDarkBinding bind(@NonNull View rootView) {
    // The only failure bind reports itself is a null view; any non-TextView root fails in the
    // casts below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same TextView, so writing text through either changes the
    // one visible view.
    TextView text1 = (TextView) rootView;
    return new SpinnerCenteredBoldItemDarkBinding((TextView) rootView, text1);
  }
}
