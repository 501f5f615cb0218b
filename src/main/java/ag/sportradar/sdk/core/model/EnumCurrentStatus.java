/*
 * A contest status whose current state is an optional enum constant.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface EnumCurrentStatus<E extends Enum<E>> extends ContestStatus {

    @Nullable
    E getCurrentStatus();

}
