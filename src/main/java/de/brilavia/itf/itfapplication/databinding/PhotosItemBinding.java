/*
 * Wraps one cell of the photo grid, which has a single required image inside a FrameLayout root.
 * inflate builds the cell from photos_item and calls bind. bind can also be used directly on a
 * recycled cell. If the image is absent, bind throws a NullPointerException that names its id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds photos_item, one cell of the photo grid: a FrameLayout root around the image.
 */
public final class PhotosItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photosImage;

  private PhotosItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView photosImage) {
    this.rootView = rootView;
    this.photosImage = photosImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is inflated detached so the parent's layout parameters apply. The explicit addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a break here always reports photos_image.
      id = R.id.photos_image;
      // The search covers descendants of the root, not the root itself.
      ImageView photosImage = ViewBindings.findChildViewById(rootView, id);
      if (photosImage == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast after the image has been found.
      return new PhotosItemBinding((FrameLayout) rootView, photosImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
