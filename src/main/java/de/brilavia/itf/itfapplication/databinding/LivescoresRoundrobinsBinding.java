/*
 * Binds the livescores_roundrobins layout, exposing a TableLayout and a TieDetailsLayout under a
 * LinearLayout root. The inflate overloads create the layout and delegate to bind, which finds the
 * two children by id and builds the holder. bind throws a NullPointerException naming the first
 * absent id, checking layout_countries before layout_details.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout;

public final class LivescoresRoundrobinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout layoutCountries;

  /**
   * TieDetailsLayout is an app view type. The binding only stores the reference and calls nothing
   * on it.
   */
  @NonNull
  public final TieDetailsLayout layoutDetails;

  private LivescoresRoundrobinsBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout layoutCountries, @NonNull TieDetailsLayout layoutDetails) {
    this.rootView = rootView;
    this.layoutCountries = layoutCountries;
    this.layoutDetails = layoutDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivescoresRoundrobinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivescoresRoundrobinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams without attaching, so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.livescores_roundrobins, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivescoresRoundrobinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out with id naming it; when both are missing, layout_countries is
    // reported because it is checked first.
    missingId: {
      id = R.id.layout_countries;
      TableLayout layoutCountries = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountries == null) {
        break missingId;
      }

      id = R.id.layout_details;
      TieDetailsLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children are found, so a root of
      // another type throws ClassCastException at this point.
      return new LivescoresRoundrobinsBinding((LinearLayout) rootView, layoutCountries,
          layoutDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
