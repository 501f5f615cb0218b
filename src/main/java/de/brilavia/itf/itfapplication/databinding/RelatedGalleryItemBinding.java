/*
 * Binds the related_gallery_item layout, a LinearLayout root with one required ImageView exposed
 * as photosImage. The inflate overloads inflate the layout and delegate to bind, which performs
 * the single lookup and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class RelatedGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photosImage;

  private RelatedGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photosImage) {
    this.rootView = rootView;
    this.photosImage = photosImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.related_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photos_image;
      // The lookup searches the root's descendants; a null result means the layout lacks
      // photos_image and skips straight to the throw below.
      ImageView photosImage = ViewBindings.findChildViewById(rootView, id);
      if (photosImage == null) {
        break missingId;
      }

      return new RelatedGalleryItemBinding((LinearLayout) rootView, photosImage);
    }
    // With only one lookup, id here is always photos_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
