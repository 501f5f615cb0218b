package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum that gives information whether the Player is playing right-handed or left-handed
 */
public enum PreferredHand {
    Left,
    Right,
    Any;

    /**
     * Returns a representation of an immutable list of all enum entries, in the order they're declared.
     */
    @NotNull
    public static EnumEntries<PreferredHand> getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so getEntries follows declaration order. Reordering the constants
     * reorders the entries.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
