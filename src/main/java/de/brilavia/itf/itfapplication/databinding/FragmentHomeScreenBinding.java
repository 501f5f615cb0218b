/*
 * Binds the home screen layout, whose FrameLayout root holds a scroll view, a loading container
 * and a set of frame slots. Unlike the other bindings here, several fields may be null. The four
 * positional slots and the fixtures, news and videos frames are fetched without any check, so a
 * layout variant that lacks them still binds. Only the scroll view, the livescores frame and the
 * loading container are required, and bind throws naming the first of those it cannot find.
 * inflate inflates the layout detached, optionally attaches it, then calls bind.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentHomeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @Nullable
  public final FrameLayout fixturesFragment;

  @NonNull
  public final NestedScrollView homeScrollView;

  @Nullable
  public final FrameLayout layoutPos0;

  @Nullable
  public final FrameLayout layoutPos1;

  @Nullable
  public final FrameLayout layoutPos2;

  @Nullable
  public final FrameLayout layoutPos3;

  /**
   * This frame is required. If it is absent, bind throws instead of storing null.
   */
  @NonNull
  public final FrameLayout livescoresFragment;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @Nullable
  public final FrameLayout newsFragment;

  @Nullable
  public final FrameLayout videosFragment;

  /**
   * contentFrame and rootView receive the same object, so both fields refer to the layout's top
   * FrameLayout.
   */
  private FragmentHomeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame,
      @Nullable FrameLayout fixturesFragment, @NonNull NestedScrollView homeScrollView,
      @Nullable FrameLayout layoutPos0, @Nullable FrameLayout layoutPos1,
      @Nullable FrameLayout layoutPos2, @Nullable FrameLayout layoutPos3,
      @NonNull FrameLayout livescoresFragment, @NonNull LoadingContainerView loadingContainer,
      @Nullable FrameLayout newsFragment, @Nullable FrameLayout videosFragment) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fixturesFragment = fixturesFragment;
    this.homeScrollView = homeScrollView;
    this.layoutPos0 = layoutPos0;
    this.layoutPos1 = layoutPos1;
    this.layoutPos2 = layoutPos2;
    this.layoutPos3 = layoutPos3;
    this.livescoresFragment = livescoresFragment;
    this.loadingContainer = loadingContainer;
    this.newsFragment = newsFragment;
    this.videosFragment = videosFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    // Otherwise the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills contentFrame, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // Optional in some layout variants, so no null check.
      FrameLayout fixturesFragment = ViewBindings.findChildViewById(rootView, R.id.fixtures_fragment);

      // id is assigned only before required lookups, while optional ones pass their id inline. A
      // later break therefore reports the required view that failed, never an optional one.
      id = R.id.home_scroll_view;
      NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      // These four slots are fetched like fixturesFragment, with no check, and stay null if the
      // layout does not contain them.
      FrameLayout layoutPos0 = ViewBindings.findChildViewById(rootView, R.id.layout_pos0);

      FrameLayout layoutPos1 = ViewBindings.findChildViewById(rootView, R.id.layout_pos1);

      FrameLayout layoutPos2 = ViewBindings.findChildViewById(rootView, R.id.layout_pos2);

      FrameLayout layoutPos3 = ViewBindings.findChildViewById(rootView, R.id.layout_pos3);

      id = R.id.livescores_fragment;
      FrameLayout livescoresFragment = ViewBindings.findChildViewById(rootView, id);
      if (livescoresFragment == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // As with the slots above, a missing news or videos frame is kept as null rather than
      // treated as an error.
      FrameLayout newsFragment = ViewBindings.findChildViewById(rootView, R.id.news_fragment);

      FrameLayout videosFragment = ViewBindings.findChildViewById(rootView, R.id.videos_fragment);

      return new FragmentHomeScreenBinding((FrameLayout) rootView, contentFrame, fixturesFragment,
          homeScrollView, layoutPos0, layoutPos1, layoutPos2, layoutPos3, livescoresFragment,
          loadingContainer, newsFragment, videosFragment);
    }
    // Only the three required lookups can break to this point, so id always holds one of their ids
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
