/*
 * Gives typed access to the views of the dialog_message_and_edittext layout: a LinearLayout root
 * with a title, a message, a text input and two ITFButton buttons. Both inflate overloads create
 * the view tree and hand it to bind, which also accepts a tree inflated elsewhere. bind looks up
 * each child by ID and either builds the object through the private constructor or throws. Every
 * public field of a returned instance is therefore non-null and final.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class DialogMessageAndEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ITFButton buttonCancel;

  @NonNull
  public final ITFButton buttonPositive;

  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogMessageAndEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ITFButton buttonCancel, @NonNull ITFButton buttonPositive,
      @NonNull EditText dialogInput, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPositive = buttonPositive;
    this.dialogInput = dialogInput;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageAndEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageAndEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below; passing parent here
    // still lets the inflater build layout params for root. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_message_and_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageAndEdittextBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.button_cancel;
      ITFButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ITFButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root view of any other type makes it
      // throw ClassCastException.
      return new DialogMessageAndEdittextBinding((LinearLayout) rootView, buttonCancel,
          buttonPositive, dialogInput, dialogMessage, dialogTitle);
    }
    // Reached only after a failed lookup, since success returns inside the block; the numeric ID
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
