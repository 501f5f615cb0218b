/*
 * Wraps the rankings screen, made of a date text and an included loading list layout. bind first
 * finds the include's root and builds its nested BaseLoadingRecyclerviewBinding, then looks up the
 * date. If a view is missing, bind throws a NullPointerException naming the first missing id. The
 * binding is created only after both steps succeed.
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
 * Binds activity_rankings: the rankings date above the included base_loading_recyclerview.
 */
public final class ActivityRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included base_loading_recyclerview layout, not a single view.
   */
  @NonNull
  public final BaseLoadingRecyclerviewBinding baseLoadingRecyclerview;

  @NonNull
  public final TextView rankingsDate;

  private ActivityRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingRecyclerviewBinding baseLoadingRecyclerview,
      @NonNull TextView rankingsDate) {
    this.rootView = rootView;
    this.baseLoadingRecyclerview = baseLoadingRecyclerview;
    this.rankingsDate = rankingsDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params alone, and attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_loading_recyclerview;
      // The included layout's root takes the include tag's id, so it is looked up under
      // base_loading_recyclerview.
      View baseLoadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingRecyclerview == null) {
        break missingId;
      }
      // The nested binding is built before rankings_date is looked up. A failure inside the
      // included layout is therefore raised before a missing date could be reported.
      BaseLoadingRecyclerviewBinding binding_baseLoadingRecyclerview = BaseLoadingRecyclerviewBinding.bind(baseLoadingRecyclerview);

      id = R.id.rankings_date;
      TextView rankingsDate = ViewBindings.findChildViewById(rootView, id);
      if (rankingsDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRankingsBinding((LinearLayout) rootView, binding_baseLoadingRecyclerview,
          rankingsDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
