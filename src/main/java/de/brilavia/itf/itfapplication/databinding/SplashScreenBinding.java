/*
 * Wraps splash_screen and returns only its root FrameLayout. inflate creates the view, and bind
 * performs no lookups.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.brilavia.itf.itfapplication.R;

/**
 * Binds splash_screen, which the splash activity shows as a whole; it exposes only its FrameLayout
 * root.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SplashScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check bind would return a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a FrameLayout throws ClassCastException here.
    return new SplashScreenBinding((FrameLayout) rootView);
  }
}
