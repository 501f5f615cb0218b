/*
 * Binds the selection_item layout: a RelativeLayout root holding three TextViews, btnRemove,
 * selectionName and selectionType. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id in that order and returns a binding holding all three, or
 * throws naming the first id not found.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView; if the layout's btn_remove were another widget type, the assignment in bind
   * would throw a ClassCastException.
   */
  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView selectionName;

  @NonNull
  public final TextView selectionType;

  private SelectionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRemove,
      @NonNull TextView selectionName, @NonNull TextView selectionType) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.selectionName = selectionName;
    this.selectionType = selectionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before looking up its view, so the value left at a break is the one
    // that failed; a row missing only selection_type has id equal to R.id.selection_type here.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.selection_name;
      TextView selectionName = ViewBindings.findChildViewById(rootView, id);
      if (selectionName == null) {
        break missingId;
      }

      id = R.id.selection_type;
      TextView selectionType = ViewBindings.findChildViewById(rootView, id);
      if (selectionType == null) {
        break missingId;
      }

      return new SelectionItemBinding((RelativeLayout) rootView, btnRemove, selectionName,
          selectionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
