/*
 * Holds direct references to the six TextViews of the key statistics table: doublesWL, singlesWL,
 * totalWL, firstYear, nominations and ties. Callers get an instance either from one of the two
 * inflate methods, which build the view tree, or by handing an already inflated root to bind. Both
 * inflate overloads end in bind. bind resolves every view once and throws if any is absent, so an
 * instance exists only when all six fields are non-null.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutKeyStatisticsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView doublesWL;

  @NonNull
  public final TextView firstYear;

  @NonNull
  public final TextView nominations;

  @NonNull
  public final TextView singlesWL;

  @NonNull
  public final TextView ties;

  @NonNull
  public final TextView totalWL;

  private LayoutKeyStatisticsBinding(@NonNull TableLayout rootView, @NonNull TextView doublesWL,
      @NonNull TextView firstYear, @NonNull TextView nominations, @NonNull TextView singlesWL,
      @NonNull TextView ties, @NonNull TextView totalWL) {
    this.rootView = rootView;
    this.doublesWL = doublesWL;
    this.firstYear = firstYear;
    this.nominations = nominations;
    this.singlesWL = singlesWL;
    this.ties = ties;
    this.totalWL = totalWL;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root. Attachment then happens through addView, which means passing true with a null parent
   * fails on that call.
   */
  @NonNull
  public static LayoutKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_key_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyStatisticsBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the first view in
    // lookup order that was not found. For example, a layout with doubles_WL but without
    // first_year breaks at the second lookup, and the message names first_year; the remaining four
    // ids are never searched.
    int id;
    missingId: {
      id = R.id.doubles_WL;
      TextView doublesWL = ViewBindings.findChildViewById(rootView, id);
      if (doublesWL == null) {
        break missingId;
      }

      id = R.id.first_year;
      TextView firstYear = ViewBindings.findChildViewById(rootView, id);
      if (firstYear == null) {
        break missingId;
      }

      id = R.id.nominations;
      TextView nominations = ViewBindings.findChildViewById(rootView, id);
      if (nominations == null) {
        break missingId;
      }

      id = R.id.singles_WL;
      TextView singlesWL = ViewBindings.findChildViewById(rootView, id);
      if (singlesWL == null) {
        break missingId;
      }

      id = R.id.ties;
      TextView ties = ViewBindings.findChildViewById(rootView, id);
      if (ties == null) {
        break missingId;
      }

      id = R.id.total_WL;
      TextView totalWL = ViewBindings.findChildViewById(rootView, id);
      if (totalWL == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a TableLayout. Any other root type throws
      // ClassCastException here, even after all six lookups have passed.
      return new LayoutKeyStatisticsBinding((TableLayout) rootView, doublesWL, firstYear,
          nominations, singlesWL, ties, totalWL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
