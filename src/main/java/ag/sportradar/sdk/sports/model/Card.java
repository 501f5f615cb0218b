/*
 * Defines four card kinds and exposes them as a read-only Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.sports.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Card {
    Yellow,
    Red,
    YellowRed,
    Blue;

    @NotNull
    public static EnumEntries<Card> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() during class initialization, after the constants exist, so every
     * getEntries call returns the same list.
     */
    private static final EnumEntries<Card> ENTRIES = EnumEntriesKt.enumEntries(Card.values());
}
