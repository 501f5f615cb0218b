/*
 * Binds view_panel_empty, a LinearLayout whose only required child is the title text view. Because
 * there is just one lookup, bind checks it directly and throws inline instead of using a labeled
 * block to track the failing id.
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

public final class ViewPanelEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextTitle;

  private ViewPanelEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTextTitle) {
    this.rootView = rootView;
    this.emptyTextTitle = emptyTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is supplied; if attachment is requested, it happens through addView.
    View root = inflater.inflate(R.layout.view_panel_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.empty_text_title;
    TextView emptyTextTitle = ViewBindings.findChildViewById(rootView, id);
    if (emptyTextTitle == null) {
      // Converts the id to its package:type/entry name, so the exception says which view is
      // missing, here the empty_text_title entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewPanelEmptyBinding((LinearLayout) rootView, emptyTextTitle);
  }
}
