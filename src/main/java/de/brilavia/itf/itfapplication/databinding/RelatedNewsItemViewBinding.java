/*
 * Binds the related_news_item_view layout: a RelativeLayout root with an image, a nested
 * RelativeLayout named textLayout, and title and subtitle TextViews. inflate creates the view tree
 * and passes its root to bind. bind looks up the four children in order and builds the binding
 * only if every one is present; otherwise it throws with the resource name of the first one
 * missing.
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

public final class RelatedNewsItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  private RelatedNewsItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsImage, @NonNull TextView subtitle,
      @NonNull RelativeLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.subtitle = subtitle;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_news_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNewsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order news_image, subtitle, textLayout, title, so if both subtitle and
    // title are absent the exception names subtitle.
    missingId: {
      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // textLayout is itself a container; findChildViewById searches the whole subtree below the
      // root, so title and subtitle are still found if they sit inside it.
      id = R.id.textLayout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new RelatedNewsItemViewBinding((RelativeLayout) rootView, newsImage, subtitle,
          textLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
