/*
 * Binds the fragment_livescores_home layout, whose ConstraintLayout root doubles as the
 * drawerLayout field, and nests a SliderWithTabsLivescoreLayoutBinding for the included slider
 * section. inflate creates the view tree and calls bind. bind finds the included root by ID and
 * delegates the lookups inside it to the nested binding's own bind, so the two holders are built
 * together in one call.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentLivescoresHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  /**
   * Nested holder whose fields reach the views inside the included layout; it is built from the
   * child found under R.id.slider_with_tabs_layout.
   */
  @NonNull
  public final SliderWithTabsLivescoreLayoutBinding sliderWithTabsLayout;

  private FragmentLivescoresHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout,
      @NonNull SliderWithTabsLivescoreLayoutBinding sliderWithTabsLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.sliderWithTabsLayout = sliderWithTabsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivescoresHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivescoresHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only on request; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_livescores_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivescoresHomeBinding bind(@NonNull View rootView) {
    // drawerLayout is the root itself, not a child lookup. This cast runs before any ID check, so
    // a root of another type fails with a ClassCastException instead of the missing-view
    // exception.
    ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.slider_with_tabs_layout;
      View sliderWithTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderWithTabsLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception, which names an ID from the
      // included layout rather than from this one.
      SliderWithTabsLivescoreLayoutBinding binding_sliderWithTabsLayout = SliderWithTabsLivescoreLayoutBinding.bind(sliderWithTabsLayout);

      return new FragmentLivescoresHomeBinding((ConstraintLayout) rootView, drawerLayout,
          binding_sliderWithTabsLayout);
    }
    // id still holds R.id.slider_with_tabs_layout here, because that is the only lookup in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
