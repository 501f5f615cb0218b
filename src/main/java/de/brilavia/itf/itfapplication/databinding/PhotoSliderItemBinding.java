/*
 * Wraps one page of the photo slider and exposes the zoomable image and its two caption texts.
 * inflate creates the page from photo_slider_item and hands it to bind. bind checks the children
 * in the order author, description, image, and returns a binding only when all three are present.
 * A missing view produces a NullPointerException that names it. The root must be a RelativeLayout.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds photo_slider_item, one page of the full-screen photo slider: the zoomable PhotoView, the
 * author line and the description.
 */
public final class PhotoSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView photoAuth;

  @NonNull
  public final TextView photoDesc;

  @NonNull
  public final PhotoView photoSliderItemImageView;

  private PhotoSliderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView photoAuth,
      @NonNull TextView photoDesc, @NonNull PhotoView photoSliderItemImageView) {
    this.rootView = rootView;
    this.photoAuth = photoAuth;
    this.photoDesc = photoDesc;
    this.photoSliderItemImageView = photoSliderItemImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated detached, so the parent contributes only layout parameters. addView
    // attaches it when asked to, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that the exception after the block always names
      // the lookup that failed.
      id = R.id.photo_auth;
      TextView photoAuth = ViewBindings.findChildViewById(rootView, id);
      if (photoAuth == null) {
        break missingId;
      }

      id = R.id.photo_desc;
      TextView photoDesc = ViewBindings.findChildViewById(rootView, id);
      if (photoDesc == null) {
        break missingId;
      }

      id = R.id.photo_slider_item_image_view;
      // The result is cast to the library's PhotoView type on assignment. If a plain ImageView
      // sits under this id, a ClassCastException is thrown instead of the missing-id message.
      PhotoView photoSliderItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoSliderItemImageView == null) {
        break missingId;
      }

      // All three children were found above. The cast requires the layout root to be a
      // RelativeLayout.
      return new PhotoSliderItemBinding((RelativeLayout) rootView, photoAuth, photoDesc,
          photoSliderItemImageView);
    }
    // Here id holds the first view that was not found, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
