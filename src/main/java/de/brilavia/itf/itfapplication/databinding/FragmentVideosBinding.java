/*
 * Binds the videos layout: a NestedScrollView root holding a ConstraintLayout, a LinearLayout and
 * four FragmentContainerViews. inflate forwards the inflated root to bind, which finds each child
 * by id and throws naming the first one that is absent; otherwise it builds the binding. Every
 * field is required, and homeScrollView is not looked up but taken from the root itself.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView emptyLoginFragment;

  /**
   * Refers to the same object as the private root that getRoot returns.
   */
  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final FragmentContainerView latestFragment;

  @NonNull
  public final FragmentContainerView mostWatchedFragment;

  @NonNull
  public final FragmentContainerView videoFragment;

  @NonNull
  public final LinearLayout videosContent;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentVideosBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView emptyLoginFragment,
      @NonNull NestedScrollView homeScrollView, @NonNull FragmentContainerView latestFragment,
      @NonNull FragmentContainerView mostWatchedFragment,
      @NonNull FragmentContainerView videoFragment, @NonNull LinearLayout videosContent) {
    this.rootView = rootView;
    this.content = content;
    this.emptyLoginFragment = emptyLoginFragment;
    this.homeScrollView = homeScrollView;
    this.latestFragment = latestFragment;
    this.mostWatchedFragment = mostWatchedFragment;
    this.videoFragment = videoFragment;
    this.videosContent = videosContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is honored by the addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // The first null in this chain decides the error; if content is present but latest_fragment
      // is missing, id holds R.id.latest_fragment when the block is left.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_login_fragment;
      FragmentContainerView emptyLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoginFragment == null) {
        break missingId;
      }

      // No id is assigned, since this view cannot be missing; if the root is another type, the
      // cast fails with ClassCastException before the later lookups run.
      NestedScrollView homeScrollView = (NestedScrollView) rootView;

      id = R.id.latest_fragment;
      FragmentContainerView latestFragment = ViewBindings.findChildViewById(rootView, id);
      if (latestFragment == null) {
        break missingId;
      }

      id = R.id.most_watched_fragment;
      FragmentContainerView mostWatchedFragment = ViewBindings.findChildViewById(rootView, id);
      if (mostWatchedFragment == null) {
        break missingId;
      }

      id = R.id.video_fragment;
      FragmentContainerView videoFragment = ViewBindings.findChildViewById(rootView, id);
      if (videoFragment == null) {
        break missingId;
      }

      id = R.id.videos_content;
      LinearLayout videosContent = ViewBindings.findChildViewById(rootView, id);
      if (videosContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and homeScrollView are one
      // object.
      return new FragmentVideosBinding((NestedScrollView) rootView, content, emptyLoginFragment,
          homeScrollView, latestFragment, mostWatchedFragment, videoFragment, videosContent);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
