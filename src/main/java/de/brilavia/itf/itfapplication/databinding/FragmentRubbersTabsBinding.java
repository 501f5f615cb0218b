/*
 * Binds the rubbers-with-tabs view tree. The inflate methods build it from
 * R.layout.fragment_rubbers_tabs and pass the root to bind. bind finds seven required children
 * under that root: an error text, the tie details, the nomination columns, a TabLayout and a
 * ViewPager2. An absent child stops binding with NullPointerException naming its id, so each field
 * of an instance is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout;

public final class FragmentRubbersTabsBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTextTabs;

  @NonNull
  public final TieDetailsLayout layoutDetails;

  @NonNull
  public final LinearLayout nominationsColumn1;

  @NonNull
  public final LinearLayout nominationsColumn2;

  @NonNull
  public final LinearLayout nominationsLayout;

  /**
   * The TabLayout and the ViewPager2 below are only found here; nothing in this class connects
   * them, so callers must link tabs to pages themselves.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after all seven lookups have returned views.
   */
  private FragmentRubbersTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTextTabs, @NonNull TieDetailsLayout layoutDetails,
      @NonNull LinearLayout nominationsColumn1, @NonNull LinearLayout nominationsColumn2,
      @NonNull LinearLayout nominationsLayout, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.errorTextTabs = errorTextTabs;
    this.layoutDetails = layoutDetails;
    this.nominationsColumn1 = nominationsColumn1;
    this.nominationsColumn2 = nominationsColumn2;
    this.nominationsLayout = nominationsLayout;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRubbersTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root; when attachToParent is true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FragmentRubbersTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rubbers_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRubbersTabsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // A failed check breaks out to the error code below with id still set to the view that was
    // missing; the first missing view in written order is the one reported.
    missingId: {
      id = R.id.error_text_tabs;
      TextView errorTextTabs = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTabs == null) {
        break missingId;
      }

      id = R.id.layout_details;
      TieDetailsLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.nominations_column1;
      LinearLayout nominationsColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (nominationsColumn1 == null) {
        break missingId;
      }

      id = R.id.nominations_column2;
      LinearLayout nominationsColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (nominationsColumn2 == null) {
        break missingId;
      }

      id = R.id.nominations_layout;
      LinearLayout nominationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nominationsLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed.
      return new FragmentRubbersTabsBinding((LinearLayout) rootView, errorTextTabs, layoutDetails,
          nominationsColumn1, nominationsColumn2, nominationsLayout, slidingTabs, viewpager);
    }
    // For example, a missing viewpager leaves id equal to R.id.viewpager, and the message ends in
    // ":id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
