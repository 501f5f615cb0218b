/*
 * Gives typed access to the side menu layout: the root FrameLayout and the RecyclerView inside it.
 * inflate builds the tree and hands it to bind, and bind can also wrap a tree that was inflated
 * elsewhere. The root is exposed twice, as getRoot() and as frameParent, and both refer to the
 * same object. If the list is absent, bind throws a NullPointerException that names the missing
 * id.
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

/**
 * Binds menu_view, the side menu: a FrameLayout root (frameParent) around the menu list.
 */
public final class MenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final RecyclerView recyclerView;

  private MenuViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameParent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself frameParent, so it is cast rather than looked up. findChildViewById
      // skips the view it starts from and would not return the root.
      FrameLayout frameParent = (FrameLayout) rootView;

      // id is assigned before the lookup so that, after a break, the message below reports this
      // id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MenuViewBinding((FrameLayout) rootView, frameParent, recyclerView);
    }
    // The resource name of the failed id, such as the full name of recycler_view, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
