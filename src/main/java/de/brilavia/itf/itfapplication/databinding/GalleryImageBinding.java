/*
 * Gives typed access to the views of the gallery_image layout. inflate builds the view tree from
 * the layout resource and hands it to bind, which finds the ImageView child and wraps it together
 * with the root RelativeLayout. galleryImageRoot and the private root field hold the same object,
 * so either one reaches the whole layout.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class GalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final RelativeLayout galleryImageRoot;

  private GalleryImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView galleryImage,
      @NonNull RelativeLayout galleryImageRoot) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.galleryImageRoot = galleryImageRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching happens separately below. A call with attachToParent true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      // The root itself serves as galleryImageRoot, and the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout galleryImageRoot = (RelativeLayout) rootView;

      return new GalleryImageBinding((RelativeLayout) rootView, galleryImage, galleryImageRoot);
    }
    // This is reached only through the break, with id still holding the failed lookup, so the
    // error names gallery_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
