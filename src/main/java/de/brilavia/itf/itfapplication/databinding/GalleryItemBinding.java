/*
 * Binds the gallery_item layout, a LinearLayout row with a title and two image cells. bind finds
 * the title, then each cell in turn, and hands each cell to GalleryImageBinding.bind. The row
 * binding therefore holds nested bindings whose leftImg.galleryImage and rightImg.galleryImage
 * reach the two ImageViews. inflate only builds the tree and forwards it to bind.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final GalleryImageBinding leftImg;

  @NonNull
  public final GalleryImageBinding rightImg;

  private GalleryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView galleryTitle,
      @NonNull GalleryImageBinding leftImg, @NonNull GalleryImageBinding rightImg) {
    this.rootView = rootView;
    this.galleryTitle = galleryTitle;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards keeps the parent's
    // layout parameters, and bind runs on the new root either way. With attachToParent true and a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.leftImg;
      View leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }
      // The nested bind needs the leftImg view to be a RelativeLayout that holds a gallery_image
      // child. If that inner child is absent, the exception thrown from the nested call names
      // gallery_image, not leftImg.
      GalleryImageBinding binding_leftImg = GalleryImageBinding.bind(leftImg);

      id = R.id.rightImg;
      View rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }
      GalleryImageBinding binding_rightImg = GalleryImageBinding.bind(rightImg);

      return new GalleryItemBinding((LinearLayout) rootView, galleryTitle, binding_leftImg,
          binding_rightImg);
    }
    // The message names only the first missing id in the order title, leftImg, rightImg. For
    // example, with both image cells absent it reports leftImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
