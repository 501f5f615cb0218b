/*
 * Wraps one slider page layout and exposes its image and two text views as typed fields. inflate
 * creates the tree from news_item and passes it to bind. bind looks up each child by id below the
 * root and builds the binding only when all three are found. The first missing view stops the
 * search, and its resource name goes into a NullPointerException. The root must be a
 * RelativeLayout.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds news_item, one page of the home news slider: image, title and subtitle.
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSubtitle;

  @NonNull
  public final TextView newsTitle;

  private NewsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newsImage,
      @NonNull TextView newsSubtitle, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.newsSubtitle = newsSubtitle;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout parameters without adding the view.
    // The explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block while id still holds that lookup's id. The checks
    // run in the order image, subtitle, title, so only the first missing view is reported.
    missingId: {
      id = R.id.news_image;
      // The generic lookup is cast to ImageView on assignment. A view of another type under
      // news_image throws ClassCastException here, not a NullPointerException.
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_subtitle;
      TextView newsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsSubtitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. The views found above are passed
      // in the same order as the constructor's parameters.
      return new NewsItemBinding((RelativeLayout) rootView, newsImage, newsSubtitle, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
