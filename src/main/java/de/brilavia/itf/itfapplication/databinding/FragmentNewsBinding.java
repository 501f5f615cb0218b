/*
 * Binds the news fragment layout to typed view fields. inflate builds the view tree and passes it
 * to bind, which looks up the children by ID and returns one object holding them. Only the
 * recycler view is required. The details frame may be absent and is then stored as null, and the
 * root view itself also serves as the frame parent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final View newsRootView;

  @NonNull
  public final View frameParent;

  @Nullable
  public final FrameLayout newsDetailsFrame;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewsBinding(@NonNull View newsRootView, @NonNull View frameParent,
      @Nullable FrameLayout newsDetailsFrame, @NonNull RecyclerView recyclerView) {
    this.newsRootView = newsRootView;
    this.frameParent = frameParent;
    this.newsDetailsFrame = newsDetailsFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return newsRootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the ID whose lookup failed.
    missingId: {
      View frameParent = rootView;
      id = R.id.news_details_frame;
      // Not null-checked, unlike the recycler view, so a layout without this child still binds.
      FrameLayout newsDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewsBinding(rootView, frameParent, newsDetailsFrame, recyclerView);
    }
    // getResourceName turns the int back into its package:id/name form, so the message ends with
    // ":id/recycler_view" here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
