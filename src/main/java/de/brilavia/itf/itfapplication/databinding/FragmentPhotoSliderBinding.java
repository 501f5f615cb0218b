/*
 * Binds the photo slider layout, rooted at a RelativeLayout, to typed fields for a cancel text
 * view and a PhotoViewPager. inflate creates the view tree and hands it to bind. bind requires
 * both children and throws, naming the ID, if either is absent.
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

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.photos.PhotoViewPager;

public final class FragmentPhotoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout photoSliderRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final PhotoViewPager viewPager;

  private FragmentPhotoSliderBinding(@NonNull RelativeLayout photoSliderRoot,
      @NonNull TextView cancel, @NonNull PhotoViewPager viewPager) {
    this.photoSliderRoot = photoSliderRoot;
    this.cancel = cancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return photoSliderRoot;
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds the view to the parent afterwards and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSliderBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and jumps to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException after
      // both lookups succeed.
      return new FragmentPhotoSliderBinding((RelativeLayout) rootView, cancel, viewPager);
    }
    // If the cancel view is absent, the message ends with ":id/cancel" and the pager lookup is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
