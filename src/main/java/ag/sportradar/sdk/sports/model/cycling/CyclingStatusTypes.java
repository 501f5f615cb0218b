/*
 * Nine cycling event statuses, exposed in declaration order through getEntries as a Kotlin
 * EnumEntries list.
 */
package ag.sportradar.sdk.sports.model.cycling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CyclingStatusTypes {

    CANCELLED,

    FINISHED,

    RUNNING,

    NOT_STARTED,

    COMPLETED,

    CLOSED,

    PRELIMINARY,

    INTERRUPTED,

    STARTED;

    @NotNull
    public static EnumEntries<CyclingStatusTypes> getEntries() {
        return entries;
    }

    /**
     * Created once from values() when the class loads, so callers share one read-only list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
