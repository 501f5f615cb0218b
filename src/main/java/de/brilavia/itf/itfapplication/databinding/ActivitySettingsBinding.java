/*
 * Turns the settings activity layout into a typed object that holds its views. Both inflate
 * overloads create the view tree and then call bind, which is also the entry point for a tree that
 * is already inflated. bind finds the included settings view below the root and passes it to
 * FragmentSettingsBinding.bind, so the nested binding is built in the same call. A missing view
 * ends in a NullPointerException that names the resource, and a root that is not a FrameLayout
 * fails the cast.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds activity_settings, which includes fragment_settings under the id fragment_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentSettingsBinding fragmentSettings;

  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentSettingsBinding fragmentSettings) {
    this.rootView = rootView;
    this.fragmentSettings = fragmentSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // happens on the next lines instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_settings;
      // findChildViewById searches only below rootView, not rootView itself, so the include must
      // sit inside the root FrameLayout.
      View fragmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettings == null) {
        break missingId;
      }
      FragmentSettingsBinding binding_fragmentSettings = FragmentSettingsBinding.bind(fragmentSettings);

      return new ActivitySettingsBinding((FrameLayout) rootView, binding_fragmentSettings);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
