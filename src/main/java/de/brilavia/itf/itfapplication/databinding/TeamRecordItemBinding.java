/*
 * Wraps the record row's root LinearLayout and its two text views, the value and the title.
 * Callers either use inflate, which inflates the row and hands it to bind, or call bind directly
 * on a row that is already inflated. bind resolves record_data before record_title and throws,
 * naming the first view it cannot find.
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

/**
 * Binds team_record_item: a record's title beside its value.
 */
public final class TeamRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordData;

  @NonNull
  public final TextView recordTitle;

  private TeamRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView recordData,
      @NonNull TextView recordTitle) {
    this.rootView = rootView;
    this.recordData = recordData;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first failure breaks out, so if both views are missing
      // only record_data is reported.
      id = R.id.record_data;
      TextView recordData = ViewBindings.findChildViewById(rootView, id);
      if (recordData == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new TeamRecordItemBinding((LinearLayout) rootView, recordData, recordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
