/*
 * Binds the loading_container layout, which inflates straight into a caller-supplied parent, so
 * the binding's root is that parent and not a new view. It exposes an error text, a progress
 * indicator and a nested EmptyViewBinding for the empty-screen part. inflate adds the layout's
 * contents to the parent, then bind searches the parent for the three ids. A missing id raises a
 * NullPointerException naming it.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LoadingContainerBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a specific layout, because bind accepts whatever view it is
   * given as the root.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding, not a view: it wraps the child found under empty_screen.
   */
  @NonNull
  public final EmptyViewBinding emptyScreen;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingIndicator;

  private LoadingContainerBinding(@NonNull View rootView, @NonNull EmptyViewBinding emptyScreen,
      @NonNull TextView errorText, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.errorText = errorText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because a root is given. The new views therefore
    // become the parent's children, and the parent itself is bound next.
    inflater.inflate(R.layout.loading_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_screen;
      // Found as a plain View first, because only its presence is checked here before the nested
      // binding is built from it.
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      // Any missing view inside the included layout is reported by EmptyViewBinding.bind, not by
      // the throw at the end of this method.
      EmptyViewBinding binding_emptyScreen = EmptyViewBinding.bind(emptyScreen);

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new LoadingContainerBinding(rootView, binding_emptyScreen, errorText, loadingIndicator
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
