/*
 * Binds the holder_player_h2h_title layout, a LinearLayout with a single TextView for the title.
 * inflate builds the tree and forwards it to bind, which finds stat_title and wraps it together
 * with the root.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class HolderPlayerH2hTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statTitle;

  private HolderPlayerH2hTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statTitle) {
    this.rootView = rootView;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlayerH2hTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlayerH2hTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by the addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_player_h2h_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlayerH2hTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // stat_title is the only required child. If it is absent, id stays set to it and the code
      // after the block names it in a NullPointerException.
      id = R.id.stat_title;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast with a
      // ClassCastException.
      return new HolderPlayerH2hTitleBinding((LinearLayout) rootView, statTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
