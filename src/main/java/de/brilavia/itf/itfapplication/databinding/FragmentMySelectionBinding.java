/*
 * Binds the fragment_my_selection layout, whose LinearLayout root holds a search bar with an
 * EditText, a cancel TextView, an included empty-screen-login section, a loading container, a
 * RecyclerView and another TextView. inflate builds the tree and calls bind, which looks up the
 * children in a fixed order and stops at the first missing one. frameParent is not looked up by
 * ID: it is the root view itself, so the frameParent field and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentMySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Nested holder built by FragmentEmptyScreenLoginBinding.bind on the view found under
   * R.id.fragment_empty_screen_login.
   */
  @NonNull
  public final FragmentEmptyScreenLoginBinding fragmentEmptyScreenLogin;

  /**
   * Same object as rootView. bind sets it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout frameParent;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeds; all fields are therefore non-null.
   */
  private FragmentMySelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull FragmentEmptyScreenLoginBinding fragmentEmptyScreenLogin,
      @NonNull LinearLayout frameParent, @NonNull LoadingContainerView loadingContainer,
      @NonNull RecyclerView recyclerView, @NonNull EditText search,
      @NonNull LinearLayout searchBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fragmentEmptyScreenLogin = fragmentEmptyScreenLogin;
    this.frameParent = frameParent;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchBar = searchBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySelectionBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names the view that was missing.
    // The order is cancel, fragment_empty_screen_login, loading_container, recycler_view, search,
    // search_bar, textView.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment_empty_screen_login;
      View fragmentEmptyScreenLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyScreenLogin == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception, which names an ID from the
      // included layout.
      FragmentEmptyScreenLoginBinding binding_fragmentEmptyScreenLogin = FragmentEmptyScreenLoginBinding.bind(fragmentEmptyScreenLogin);

      // This cast runs only after cancel and the include were found. A root that is not a
      // LinearLayout therefore fails here with a ClassCastException, not with the missing-view
      // exception.
      LinearLayout frameParent = (LinearLayout) rootView;

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored as frameParent.
      return new FragmentMySelectionBinding((LinearLayout) rootView, cancel,
          binding_fragmentEmptyScreenLogin, frameParent, loadingContainer, recyclerView, search,
          searchBar, textView);
    }
    // Reached only through a break. getResourceName converts the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
