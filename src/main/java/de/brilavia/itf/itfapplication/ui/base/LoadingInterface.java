/*
 * Callbacks for showing or hiding a progress indicator and for showing an error from a string
 * resource, with an optional cause.
 */
package de.brilavia.itf.itfapplication.ui.base;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.Nullable;

public interface LoadingInterface {

    void onHideProgress();

    void onShowProgress();

    void showErrorMessage(@StringRes int resMessage, @Nullable Throwable throwable);
}
