package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Different grounds a Tennis tournament can be played on.
 */
public enum TennisGround {
    /**
     * All sits alongside the real surfaces and is included in getEntries and values().
     */
    All,
    Clay,
    Hardcourt,
    Indoor,
    Grass;

    /**
     * Returns a representation of an immutable list of all enum entries, in the order they're declared.
     */
    @NotNull
    public static EnumEntries<TennisGround> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
