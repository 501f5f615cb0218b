/*
 * Binds the four text children of the R.layout.itf_button layout to fields. It works on a parent
 * view that the layout is inflated into, not on a separate root. inflate requires a non-null
 * parent, inflates into it, then calls bind on that parent. bind looks up each child in a fixed
 * order and throws a NullPointerException naming the first one missing.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class ItfButtonBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; through inflate this is the caller's parent, not a view
   * created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonBoldText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView ttfIconLeft;

  @NonNull
  public final TextView ttfIconRight;

  private ItfButtonBinding(@NonNull View rootView, @NonNull TextView buttonBoldText,
      @NonNull TextView buttonText, @NonNull TextView ttfIconLeft, @NonNull TextView ttfIconRight) {
    this.rootView = rootView;
    this.buttonBoldText = buttonBoldText;
    this.buttonText = buttonText;
    this.ttfIconLeft = ttfIconLeft;
    this.ttfIconRight = ttfIconRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItfButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave no root to bind, because the content is inflated directly into
    // parent and parent becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why bind(parent)
    // can find them.
    inflater.inflate(R.layout.itf_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ItfButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name below.
    int id;
    // id holds the last ID tried. If ttf_icon_left is missing, the exception names that ID and
    // ttf_icon_right is never checked.
    missingId: {
      id = R.id.button_bold_text;
      TextView buttonBoldText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoldText == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ttf_icon_left;
      TextView ttfIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ttfIconLeft == null) {
        break missingId;
      }

      id = R.id.ttf_icon_right;
      TextView ttfIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ttfIconRight == null) {
        break missingId;
      }

      return new ItfButtonBinding(rootView, buttonBoldText, buttonText, ttfIconLeft, ttfIconRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
