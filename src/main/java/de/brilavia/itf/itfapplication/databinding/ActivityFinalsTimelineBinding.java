/*
 * Wraps the inflated finals-timeline layout, whose one bound child is a WebView. The inflate
 * overloads build the view tree and delegate to bind. bind fails at once with a
 * NullPointerException naming the id if the WebView is absent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_finals_timeline: a FrameLayout root around the WebView timelineImage.
 */
public final class ActivityFinalsTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView timelineImage;

  private ActivityFinalsTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull WebView timelineImage) {
    this.rootView = rootView;
    this.timelineImage = timelineImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params. The root is attached below,
    // not by the inflater, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_finals_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalsTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timelineImage;
      WebView timelineImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      // timelineImage is known to be non-null at this point.
      return new ActivityFinalsTimelineBinding((FrameLayout) rootView, timelineImage);
    }
    // Reached only through the break above. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
