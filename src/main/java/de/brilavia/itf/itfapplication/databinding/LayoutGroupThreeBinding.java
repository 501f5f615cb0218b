/*
 * Gives typed access to the ConstraintLayout root of the layout_group_three layout and eleven
 * views inside it, among them a RecyclerView, a TableLayout and the custom TieDetailsLayout and
 * LoadingContainerView. Callers inflate through either inflate overload or pass an existing view
 * to bind; every path creates an instance only through bind. bind looks the ids up one by one in a
 * fixed order and reaches the private constructor only after all eleven are found, so every public
 * field is non-null. When a view is missing, the first such id in that order is turned into its
 * resource name and thrown in a NullPointerException.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class LayoutGroupThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconCalendar;

  @NonNull
  public final TextView iconDateDecrease;

  @NonNull
  public final TextView iconDateIncrease;

  @NonNull
  public final RelativeLayout layoutCalendarDate;

  @NonNull
  public final TieDetailsLayout layoutDetails;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TableLayout poolsLayout;

  @NonNull
  public final TextView poolsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedDate;

  private LayoutGroupThreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iconCalendar,
      @NonNull TextView iconDateDecrease, @NonNull TextView iconDateIncrease,
      @NonNull RelativeLayout layoutCalendarDate, @NonNull TieDetailsLayout layoutDetails,
      @NonNull LoadingContainerView loadingContainer, @NonNull LinearLayout parentLayout,
      @NonNull TableLayout poolsLayout, @NonNull TextView poolsTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.iconCalendar = iconCalendar;
    this.iconDateDecrease = iconDateDecrease;
    this.iconDateIncrease = iconDateIncrease;
    this.layoutCalendarDate = layoutCalendarDate;
    this.layoutDetails = layoutDetails;
    this.loadingContainer = loadingContainer;
    this.parentLayout = parentLayout;
    this.poolsLayout = poolsLayout;
    this.poolsTitle = poolsTitle;
    this.recyclerView = recyclerView;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated ConstraintLayout. Attaching happens only in the branch
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_group_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose lookup
    // returned null, and the later lookups are skipped.
    missingId: {
      id = R.id.icon_calendar;
      TextView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.icon_date_decrease;
      TextView iconDateDecrease = ViewBindings.findChildViewById(rootView, id);
      if (iconDateDecrease == null) {
        break missingId;
      }

      id = R.id.icon_date_increase;
      TextView iconDateIncrease = ViewBindings.findChildViewById(rootView, id);
      if (iconDateIncrease == null) {
        break missingId;
      }

      id = R.id.layout_calendar_date;
      RelativeLayout layoutCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDate == null) {
        break missingId;
      }

      id = R.id.layout_details;
      // The lookup result is checked against TieDetailsLayout at this assignment, so a view with
      // this id but of another class throws ClassCastException here rather than reaching the null
      // check.
      TieDetailsLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pools_layout;
      TableLayout poolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (poolsLayout == null) {
        break missingId;
      }

      id = R.id.poolsTitle;
      TextView poolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (poolsTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException after all lookups have succeeded.
      return new LayoutGroupThreeBinding((ConstraintLayout) rootView, iconCalendar,
          iconDateDecrease, iconDateIncrease, layoutCalendarDate, layoutDetails, loadingContainer,
          parentLayout, poolsLayout, poolsTitle, recyclerView, selectedDate);
    }
    // Example: if icon_calendar and icon_date_decrease exist but icon_date_increase does not, id
    // holds R.id.icon_date_increase and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
