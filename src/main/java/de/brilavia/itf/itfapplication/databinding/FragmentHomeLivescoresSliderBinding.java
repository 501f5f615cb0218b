/*
 * Binds the livescores slider layout, a RelativeLayout root that holds a show-all button, a title
 * row and an included loading list exposed as its own nested binding object. inflate inflates the
 * layout detached, attaches it on request and hands the tree to bind. bind resolves the three
 * children in a fixed order. It either returns a fully populated instance or throws, naming the
 * first id it failed to find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

public final class FragmentHomeLivescoresSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included sub-layout rather than a plain View. The views inside
   * it are reached through that object's own fields.
   */
  @NonNull
  public final BaseLoadingRecyclerviewBinding baseLoadingRecyclerview;

  @NonNull
  public final ITFButton buttonLivescoresShowAll;

  @NonNull
  public final LinearLayout titleLayout;

  private FragmentHomeLivescoresSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseLoadingRecyclerviewBinding baseLoadingRecyclerview,
      @NonNull ITFButton buttonLivescoresShowAll, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.baseLoadingRecyclerview = baseLoadingRecyclerview;
    this.buttonLivescoresShowAll = buttonLivescoresShowAll;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLivescoresSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLivescoresSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_livescores_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLivescoresSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_loading_recyclerview;
      View baseLoadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingRecyclerview == null) {
        break missingId;
      }
      // The included view is wrapped by its class's bind only after the null check passes, and
      // before the remaining lookups run. As a result, the nested binding already exists when this
      // object is built.
      BaseLoadingRecyclerviewBinding binding_baseLoadingRecyclerview = BaseLoadingRecyclerviewBinding.bind(baseLoadingRecyclerview);

      id = R.id.button_livescores_show_all;
      ITFButton buttonLivescoresShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonLivescoresShowAll == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHomeLivescoresSliderBinding((RelativeLayout) rootView,
          binding_baseLoadingRecyclerview, buttonLivescoresShowAll, titleLayout);
    }
    // The id left by the failed lookup is turned into its resource name for the message. With the
    // order above, a missing list is reported before a missing button or title row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
