/*
 * Binds the item_nominations_captain layout, whose LinearLayout root holds one required TextView,
 * text_captain_name. inflate creates the layout and passes the root to bind. bind looks up that
 * child, keeps it beside the root and throws if it is absent, so a returned binding never has a
 * null field.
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

/**
 * item_nominations_captain.xml view binding
 */
public final class ItemNominationsCaptainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCaptainName;

  /**
   * Private, so an instance only comes from bind, after the child has been checked.
   */
  private ItemNominationsCaptainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCaptainName) {
    this.rootView = rootView;
    this.textCaptainName = textCaptainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNominationsCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNominationsCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is applied by hand after inflation. Passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_nominations_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNominationsCaptainBinding bind(@NonNull View rootView) {
    int id;
    // One lookup guards the only child. A null result skips the constructor and falls to the error
    // path below.
    missingId: {
      id = R.id.text_captain_name;
      TextView textCaptainName = ViewBindings.findChildViewById(rootView, id);
      if (textCaptainName == null) {
        break missingId;
      }

      return new ItemNominationsCaptainBinding((LinearLayout) rootView, textCaptainName);
    }
    // Reached only through the break, so id is text_captain_name and the message shows it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
