/*
 * Wraps activity_news, whose content is an included fragment layout. bind finds the include's root
 * by its include id and hands it to FragmentNewsBinding.bind. As a result, the nested binding's
 * own views are resolved as part of building this one.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_news, which includes fragment_news under the id fragment_news.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentNewsBinding fragmentNews;

  private ActivityNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentNewsBinding fragmentNews) {
    this.rootView = rootView;
    this.fragmentNews = fragmentNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the layout's own root is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_news;
      // An included layout's root takes the include tag's id, which is why the include is looked
      // up under fragment_news.
      View fragmentNews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNews == null) {
        break missingId;
      }
      // A failure while binding the included layout's own views is raised from
      // FragmentNewsBinding.bind and is not caught here.
      FragmentNewsBinding binding_fragmentNews = FragmentNewsBinding.bind(fragmentNews);

      return new ActivityNewsBinding((FrameLayout) rootView, binding_fragmentNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
