package ag.sportradar.sdk.core.loadable;

import org.jetbrains.annotations.Nullable;

/**
 * Callback receiving an initial value and subsequent value changes.
 */
public interface ValueChangeCallback<T> extends FailCallback<T> {

    /**
     * The initial value may be null; later changes arrive through onValueChanged.
     */
    void onInitialLoad(@Nullable T value);

    void onValueChanged(T value);

}
