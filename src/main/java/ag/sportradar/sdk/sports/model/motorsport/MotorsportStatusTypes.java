/*
 * Lists race-level states such as flags, safety car, start phases and interruptions, cached once
 * in a Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MotorsportStatusTypes {
    RUNNING,
    FINISHED,
    RED_FLAG,
    YELLOW_FLAG,
    RED_YELLOW_STRIPED_FLAG,
    WHITE_FLAG,
    SAFETY_CAR,
    NOT_STARTED,
    WARMUP,
    IN_GRID,
    CANCELLED,
    GRID_MUST_BE_CLEARED,
    INTERRUPTED;

    private static final EnumEntries entries;

    @NotNull
    public static EnumEntries<MotorsportStatusTypes> getEntries() {
        return entries;
    }

    static {
        // Entry order matches declaration order, from RUNNING to INTERRUPTED.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
