package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The message is never null, but the related event may be absent.
 */
public interface Comment<C extends Contester> extends SportRadarModel {

    @Nullable
    Event<C> getEvent();

    @NotNull
    String getMessage();
}
