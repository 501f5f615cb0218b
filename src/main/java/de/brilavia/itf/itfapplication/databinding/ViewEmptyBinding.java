/*
 * Binds view_empty, a LinearLayout with an image and three text views for title, description and
 * retry, and exposes them as final fields. Both inflate overloads inflate the layout, then call
 * bind. bind fetches each child by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent, so a constructed instance always holds four non-null children.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ViewEmptyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant LinearLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyPanelImage;

  @NonNull
  public final TextView emptyTextDescription;

  @NonNull
  public final TextView emptyTextRetry;

  @NonNull
  public final TextView emptyTextTitle;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyPanelImage,
      @NonNull TextView emptyTextDescription, @NonNull TextView emptyTextRetry,
      @NonNull TextView emptyTextTitle) {
    this.rootView = rootView;
    this.emptyPanelImage = emptyPanelImage;
    this.emptyTextDescription = emptyTextDescription;
    this.emptyTextRetry = emptyTextRetry;
    this.emptyTextTitle = emptyTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_panel_image;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageView emptyPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanelImage == null) {
        break missingId;
      }

      id = R.id.empty_text_description;
      TextView emptyTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextDescription == null) {
        break missingId;
      }

      id = R.id.empty_text_retry;
      TextView emptyTextRetry = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextRetry == null) {
        break missingId;
      }

      id = R.id.empty_text_title;
      TextView emptyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      return new ViewEmptyBinding((LinearLayout) rootView, emptyPanelImage, emptyTextDescription,
          emptyTextRetry, emptyTextTitle);
    }
    // Reached only through a break, with id still holding the id whose lookup failed; the message
    // carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
