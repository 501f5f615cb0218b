/*
 * Binds the pool results layout: a LinearLayout holding a poolTitle TextView and a RecyclerView.
 * Lookups run title first, then list, and a binding is created only once both are found. No
 * adapter is attached here, so the caller supplies one to the recyclerView field after binding.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class LayoutPoolResultsPoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poolTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPoolResultsPoBinding(@NonNull LinearLayout rootView, @NonNull TextView poolTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.poolTitle = poolTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoolResultsPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoolResultsPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually when attachToParent is true. That branch
    // calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pool_results_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoolResultsPoBinding bind(@NonNull View rootView) {
    // When poolTitle is missing, the break leaves id at poolTitle and recyclerView is never
    // searched. The error therefore always names the first absent view in that order.
    int id;
    missingId: {
      id = R.id.poolTitle;
      TextView poolTitle = ViewBindings.findChildViewById(rootView, id);
      if (poolTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, checked only after both children have been found.
      return new LayoutPoolResultsPoBinding((LinearLayout) rootView, poolTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
