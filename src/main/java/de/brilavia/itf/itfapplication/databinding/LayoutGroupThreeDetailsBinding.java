/*
 * Binds the layout_group_three_details layout, a LinearLayout root holding TextViews for date,
 * location, surface and venue plus a surface indicator view. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the five ids in order and only then calls the
 * private constructor, so each field is non-null; otherwise it reports the first missing id by
 * resource name in a NullPointerException.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutGroupThreeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView surface;

  /**
   * Typed as plain View, so the view with this id may be of any class; its lookup below can fail
   * only by being absent, never with a ClassCastException.
   */
  @NonNull
  public final View surfaceIndicator;

  @NonNull
  public final TextView venue;

  private LayoutGroupThreeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView surface, @NonNull View surfaceIndicator,
      @NonNull TextView venue) {
    this.rootView = rootView;
    this.date = date;
    this.location = location;
    this.surface = surface;
    this.surfaceIndicator = surfaceIndicator;
    this.venue = venue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupThreeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupThreeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the inflated LinearLayout, since attaching is done separately;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_three_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupThreeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.surface;
      TextView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.surface_indicator;
      View surfaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (surfaceIndicator == null) {
        break missingId;
      }

      id = R.id.venue;
      TextView venue = ViewBindings.findChildViewById(rootView, id);
      if (venue == null) {
        break missingId;
      }

      return new LayoutGroupThreeDetailsBinding((LinearLayout) rootView, date, location, surface,
          surfaceIndicator, venue);
    }
    // Example: with date, location and surface found but surface_indicator absent, id still holds
    // R.id.surface_indicator and that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
