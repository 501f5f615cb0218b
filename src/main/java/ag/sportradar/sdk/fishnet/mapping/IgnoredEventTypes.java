/*
 * Lists the event type ids that EventMapping drops, each constant carrying its numeric id. The
 * entries list exposes the constants as a Kotlin EnumEntries list, built once when the class
 * initialises.
 */
package ag.sportradar.sdk.fishnet.mapping;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IgnoredEventTypes {
    /**
     * 2nd extra time started
     */
    SECOND_EXTRA_PERIOD_STARTED(28),
    /**
     * Penalties started
     */
    PENALTIES_STARTED(29);

    IgnoredEventTypes(int id) {
        this.id = id;
    }

    private final int id;

    public final int getId() {
        return id;
    }

    @NotNull
    public static EnumEntries<IgnoredEventTypes> getEntries() {
        return entries;
    }

    private static final EnumEntries entries;

    static {
        // Built from values(), so the list follows declaration order, the same order
        // findIgnoredEventType scans in.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
