/*
 * Gives typed access to the item_tie_title layout: a LinearLayout root holding a title text and an
 * ITFButton for showing details. Both inflate overloads end in bind. bind finds the button first
 * and then the title, and throws a NullPointerException carrying the resource name of the first
 * view that is missing.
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
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class ItemTieTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ITFButton buttonShowDetails;

  @NonNull
  public final TextView tieTitle;

  private ItemTieTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ITFButton buttonShowDetails, @NonNull TextView tieTitle) {
    this.rootView = rootView;
    this.buttonShowDetails = buttonShowDetails;
    this.tieTitle = tieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tie_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieTitleBinding bind(@NonNull View rootView) {
    // On the first child view that is not found, leave the block with its id.
    int id;
    missingId: {
      id = R.id.button_show_details;
      // findChildViewById returns null rather than throwing, which lets each missing view break
      // out of the block.
      ITFButton buttonShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDetails == null) {
        break missingId;
      }

      id = R.id.tie_title;
      TextView tieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tieTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails with a
      // ClassCastException.
      return new ItemTieTitleBinding((LinearLayout) rootView, buttonShowDetails, tieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
