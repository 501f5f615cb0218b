/*
 * Names three kinds of motorsport session and caches them once in a Kotlin EnumEntries list, built
 * from values() in declaration order.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MotorsportRaceType {
    Practice,
    Qualification,
    Race;

    private static final EnumEntries entries;

    @NotNull
    public static EnumEntries<MotorsportRaceType> getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
