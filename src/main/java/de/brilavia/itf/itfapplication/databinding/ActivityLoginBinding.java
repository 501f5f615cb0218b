/*
 * Hands the login screen's views to its host as final fields, resolved once per inflation. inflate
 * builds the view tree and calls bind. bind fetches the views by id and constructs the binding
 * only if none is missing; otherwise it throws, naming the first missing id. The binding holds the
 * views and does nothing with their text or clicks.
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

/**
 * Binds activity_login: the two credential inputs, the login, register and skip buttons and the
 * forgot-password link.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ITFButton buttonLogin;

  @NonNull
  public final ITFButton buttonRegister;

  @NonNull
  public final ITFButton buttonUseAppWithoutLogin;

  /**
   * A plain EditText; reading or checking its text is up to the code that uses this binding.
   */
  @NonNull
  public final EditText inputLogin;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView txtForgotPassword;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ITFButton buttonLogin,
      @NonNull ITFButton buttonRegister, @NonNull ITFButton buttonUseAppWithoutLogin,
      @NonNull EditText inputLogin, @NonNull EditText inputPassword,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonUseAppWithoutLogin = buttonUseAppWithoutLogin;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. With attachToRoot false, the inflater returns
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break out of missingId, it names the view that
    // was not found, which the message below reports.
    int id;
    missingId: {
      // Lookups run in the order login button, register, skip, login input, password, forgot link.
      // When several views are absent, only the first in this order is reported.
      id = R.id.button_login;
      ITFButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      ITFButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_use_app_without_login;
      ITFButton buttonUseAppWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseAppWithoutLogin == null) {
        break missingId;
      }

      id = R.id.input_login;
      EditText inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonLogin, buttonRegister,
          buttonUseAppWithoutLogin, inputLogin, inputPassword, txtForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
