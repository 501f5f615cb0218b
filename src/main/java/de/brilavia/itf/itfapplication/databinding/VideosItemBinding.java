/*
 * Binds the videos_item layout, a RelativeLayout holding an image container, an image and two text
 * lines. inflate creates the layout and hands it to bind, which looks up the four children in
 * order and throws, naming the first one not found. Only a full set reaches the constructor, so
 * the public fields are never null afterward.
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

public final class VideosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSubtitle;

  @NonNull
  public final TextView newsTitle;

  private VideosItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView newsImage, @NonNull TextView newsSubtitle, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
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
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root instead of parent; the optional
    // addView afterwards attaches it while keeping the layout root as bind's input.
    View root = inflater.inflate(R.layout.videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search below the root, so an id set on the root itself would not be found here.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.news_image;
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

      // For example, if only news_subtitle is absent, the first two lookups succeed, id is left at
      // R.id.news_subtitle, and this return is skipped in favour of the throw below.
      return new VideosItemBinding((RelativeLayout) rootView, imageLayout, newsImage, newsSubtitle,
          newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
