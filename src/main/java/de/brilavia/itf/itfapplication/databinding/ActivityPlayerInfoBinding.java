/*
 * Wraps activity_player_info, whose content is an included fragment layout inside a scroll view.
 * bind locates the include's root by id and builds a FragmentPlayerInfoBinding from it. The outer
 * binding therefore exists only once the inner one has been built. The inflate overloads inflate
 * the layout and delegate to bind.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_player_info: a NestedScrollView root that includes fragment_player_info under the
 * id fragment_player_info.
 */
public final class ActivityPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentPlayerInfoBinding fragmentPlayerInfo;

  private ActivityPlayerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentPlayerInfoBinding fragmentPlayerInfo) {
    this.rootView = rootView;
    this.fragmentPlayerInfo = fragmentPlayerInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The returned root is the layout's own, which bind casts
    // below.
    View root = inflater.inflate(R.layout.activity_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_player_info;
      // The included layout's root carries the include tag's id, fragment_player_info, so it is
      // found under that id.
      View fragmentPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerInfo == null) {
        break missingId;
      }
      // Resolving the included layout's own views is done by FragmentPlayerInfoBinding.bind, and
      // any exception it raises is not caught here.
      FragmentPlayerInfoBinding binding_fragmentPlayerInfo = FragmentPlayerInfoBinding.bind(fragmentPlayerInfo);

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityPlayerInfoBinding((NestedScrollView) rootView, binding_fragmentPlayerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
