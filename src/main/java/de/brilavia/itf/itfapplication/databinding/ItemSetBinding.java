/*
 * Holds typed references to the views of the item_set layout: a FrameLayout root with a score text
 * and a tie-break text. Both inflate overloads end in bind, and a caller with an already inflated
 * view can call bind directly. bind looks up each child once and throws if one is absent.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ItemSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView setScore;

  @NonNull
  public final TextView setTieBreak;

  private ItemSetBinding(@NonNull FrameLayout rootView, @NonNull TextView setScore,
      @NonNull TextView setTieBreak) {
    this.rootView = rootView;
    this.setScore = setScore;
    this.setTieBreak = setTieBreak;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the new root; attaching by hand keeps root pointing at the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetBinding bind(@NonNull View rootView) {
    // On the first child view that is not found, leave the block with its id.
    int id;
    missingId: {
      id = R.id.setScore;
      TextView setScore = ViewBindings.findChildViewById(rootView, id);
      if (setScore == null) {
        break missingId;
      }

      id = R.id.set_tie_break;
      TextView setTieBreak = ViewBindings.findChildViewById(rootView, id);
      if (setTieBreak == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new ItemSetBinding((FrameLayout) rootView, setScore, setTieBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
