/*
 * Binds the fragment_main_videos layout: a ConstraintLayout root that holds an included videos
 * section, wrapped as a FragmentVideosBinding, and a FrameLayout container. inflate produces the
 * view tree and passes it to bind. bind resolves the include first and the container second. The
 * first missing ID stops the work and ends in a NullPointerException that names it.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentMainVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder produced by FragmentVideosBinding.bind on the view found under
   * R.id.fragment_videos; its fields reach the views inside the include.
   */
  @NonNull
  public final FragmentVideosBinding fragmentVideos;

  /**
   * Looked up only after the include is bound. If both views are absent, only fragment_videos is
   * reported, because the checks stop at the first failure.
   */
  @NonNull
  public final FrameLayout mainVideosContainer;

  private FragmentMainVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentVideosBinding fragmentVideos,
      @NonNull FrameLayout mainVideosContainer) {
    this.rootView = rootView;
    this.fragmentVideos = fragmentVideos;
    this.mainVideosContainer = mainVideosContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_videos;
      View fragmentVideos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideos == null) {
        break missingId;
      }
      // Because the include is bound before the container lookup, an error inside the included
      // layout surfaces before a missing container is ever checked.
      FragmentVideosBinding binding_fragmentVideos = FragmentVideosBinding.bind(fragmentVideos);

      id = R.id.main_videos_container;
      FrameLayout mainVideosContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVideosContainer == null) {
        break missingId;
      }

      return new FragmentMainVideosBinding((ConstraintLayout) rootView, binding_fragmentVideos,
          mainVideosContainer);
    }
    // id holds whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
