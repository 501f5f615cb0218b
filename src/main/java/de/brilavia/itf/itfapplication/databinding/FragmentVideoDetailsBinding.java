/*
 * Binds the video details layout, keeping its root as a plain View so no cast is needed. Either
 * inflate overload inflates the layout and forwards the root to bind, which looks up each child by
 * id in a fixed order and throws on the first required one that is absent. Four LinearLayouts are
 * optional and may be null. The root also fills the container field, and parentLayout and
 * parentLayout1 come from the same id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.StarsRatingView;

public final class FragmentVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as the root, since bind passes rootView for both.
   */
  @NonNull
  public final View container;

  /**
   * Optional: left null when the inflated layout lacks container_details; the same applies to
   * parentLayout, parentLayout1 and videoAndDetailsLayout.
   */
  @Nullable
  public final LinearLayout containerDetails;

  @NonNull
  public final LinearLayout detailsLayout;

  @Nullable
  public final LinearLayout parentLayout;

  @Nullable
  public final LinearLayout parentLayout1;

  @NonNull
  public final FrameLayout relatedVideos;

  @NonNull
  public final StarsRatingView starsRatingView;

  @Nullable
  public final LinearLayout videoAndDetailsLayout;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoDuration;

  /**
   * Typed only as View, so callers must cast it themselves to use anything specific to the frame.
   */
  @NonNull
  public final View videoFrame;

  @NonNull
  public final TextView videoRound;

  @NonNull
  public final TextView videoTitle;

  private FragmentVideoDetailsBinding(@NonNull View rootView, @NonNull View container,
      @Nullable LinearLayout containerDetails, @NonNull LinearLayout detailsLayout,
      @Nullable LinearLayout parentLayout, @Nullable LinearLayout parentLayout1,
      @NonNull FrameLayout relatedVideos, @NonNull StarsRatingView starsRatingView,
      @Nullable LinearLayout videoAndDetailsLayout, @NonNull TextView videoDate,
      @NonNull TextView videoDuration, @NonNull View videoFrame, @NonNull TextView videoRound,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerDetails = containerDetails;
    this.detailsLayout = detailsLayout;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.relatedVideos = relatedVideos;
    this.starsRatingView = starsRatingView;
    this.videoAndDetailsLayout = videoAndDetailsLayout;
    this.videoDate = videoDate;
    this.videoDuration = videoDuration;
    this.videoFrame = videoFrame;
    this.videoRound = videoRound;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; whether the root is added depends solely on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // The root itself fills the container slot, with no lookup or check.
      View container = rootView;

      id = R.id.container_details;
      LinearLayout containerDetails = ViewBindings.findChildViewById(rootView, id);

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);

      // Same id as the lookup above, so both return the same view or both return null;
      // parentLayout and parentLayout1 therefore never differ.
      id = R.id.parent_layout;
      LinearLayout parentLayout1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.related_videos;
      FrameLayout relatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideos == null) {
        break missingId;
      }

      id = R.id.stars_rating_view;
      StarsRatingView starsRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starsRatingView == null) {
        break missingId;
      }

      id = R.id.video_and_details_layout;
      LinearLayout videoAndDetailsLayout = ViewBindings.findChildViewById(rootView, id);

      // Each required view ends the block at the first absence; for example, if video_date and
      // video_title are both missing, id stays at R.id.video_date and the message names it.
      id = R.id.video_date;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_frame;
      View videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_round;
      TextView videoRound = ViewBindings.findChildViewById(rootView, id);
      if (videoRound == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the TextViews, would still compile but bind the wrong views.
      return new FragmentVideoDetailsBinding(rootView, container, containerDetails, detailsLayout,
          parentLayout, parentLayout1, relatedVideos, starsRatingView, videoAndDetailsLayout,
          videoDate, videoDuration, videoFrame, videoRound, videoTitle);
    }
    // getResourceName turns the int id into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
