/*
 * Names a direction in time, Next or Previous. getEntries returns both in declaration order from a
 * list built once at class load.
 */
package ag.sportradar.sdk.fishnet.request.team;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TemporalDirection {
    Next,
    Previous;

    @NotNull
    public static EnumEntries<TemporalDirection> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
