/*
 * Wraps one row of the news list and gives typed fields for its date, image, subtitle, title and
 * overlay. inflate creates the row from news_list_item and defers to bind. bind resolves the five
 * children below the root in a fixed order and returns a binding only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find. Row
 * adapters can call bind on recycled views without inflating them again.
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
 * Binds news_list_item, one row of the news list: image, date, title, subtitle and the overlay that
 * highlighted rows get a background on.
 */
public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSubtitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final View overlay;

  private NewsListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView newsDate,
      @NonNull ImageView newsImage, @NonNull TextView newsSubtitle, @NonNull TextView newsTitle,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsSubtitle = newsSubtitle;
    this.newsTitle = newsTitle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout parameters still apply. Attaching is
    // done explicitly, and attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, image, subtitle, title, overlay. Each one sets id first, so a break leaves
    // id pointing at the view that is absent.
    missingId: {
      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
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

      id = R.id.overlay;
      // overlay is kept as a plain View, so any view type under that id is accepted without a cast
      // failure.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // views have been found.
      return new NewsListItemBinding((RelativeLayout) rootView, newsDate, newsImage, newsSubtitle,
          newsTitle, overlay);
    }
    // Only the break path reaches this line. The id is turned into its resource name so that the
    // message identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
