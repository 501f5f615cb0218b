/*
 * Binds the news details layout, rooted at a NestedScrollView, to typed fields for a frame parent,
 * a loading container, a details frame and a web view. inflate creates the tree and hands it to
 * bind. bind requires all four children and, because it checks them in order, fails on the first
 * one that is absent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the narrower NestedScrollView type
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView newsDetailsRootView;

  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout newsDetailsFrame;

  @NonNull
  public final WebView webView;

  private FragmentNewsDetailsBinding(@NonNull NestedScrollView newsDetailsRootView,
      @NonNull LinearLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull LinearLayout newsDetailsFrame, @NonNull WebView webView) {
    this.newsDetailsRootView = newsDetailsRootView;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.newsDetailsFrame = newsDetailsFrame;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return newsDetailsRootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching happens below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break jumps past the return to the throw, so the
    // message names the missing view.
    missingId: {
      id = R.id.frame_parent;
      LinearLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.news_details_frame;
      LinearLayout newsDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsFrame == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root throws ClassCastException
      // here, after all four lookups have succeeded.
      return new FragmentNewsDetailsBinding((NestedScrollView) rootView, frameParent,
          loadingContainer, newsDetailsFrame, webView);
    }
    // For example, if the web view is absent, id ends as R.id.webView and the message ends with
    // ":id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
