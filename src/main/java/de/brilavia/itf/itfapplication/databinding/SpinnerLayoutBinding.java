/*
 * Wraps spinner_layout, a RelativeLayout holding a Spinner and a text-based arrow icon. inflate
 * creates the tree and hands it to bind. bind finds the spinner first and then the icon, and
 * returns a binding only when both are present. The first absent view is named in a
 * NullPointerException. Callers that already hold the inflated view can call bind directly.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds spinner_layout, the content of SpinnerItem: the spinner and its icon-font arrow.
 */
public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView ttfIcon;

  private SpinnerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spinner,
      @NonNull TextView ttfIcon) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.ttfIcon = ttfIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent's layout parameters apply. attachToParent set to
    // true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.spinner;
      // The result is cast to Spinner on assignment, so another view type under this id throws
      // ClassCastException.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The same id exists in quick_navigation_item. Searching only below this root keeps the two
      // layouts apart.
      id = R.id.ttf_icon;
      TextView ttfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttfIcon == null) {
        break missingId;
      }

      // Both children are confirmed present, and the root must be a RelativeLayout for this cast
      // to succeed.
      return new SpinnerLayoutBinding((RelativeLayout) rootView, spinner, ttfIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
