package ag.sportradar.sdk.core.loadable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handler for returning callbacks results to the caller
 */
public interface CallbackCaller {

    <T> void callOnFailure(@NotNull final FailCallback<T> callback, @NotNull Throwable error);

    <T> void callOnSuccess(@NotNull final Callback<T> callback, @Nullable T data);

    <T> void callOnValueChange(@NotNull final ValueChangeCallback<T> callback, T value);

    <T> void callOnInitialLoad(@NotNull final ValueChangeCallback<T> callback, @Nullable T data);
}
