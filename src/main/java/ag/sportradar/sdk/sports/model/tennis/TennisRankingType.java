/*
 * Four ranking kinds, plus getEntries returning one read-only EnumEntries list built once from
 * values() in declaration order.
 */
package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TennisRankingType {
    Singles,
    Doubles,
    SinglesRaceToLondon,
    DoublesRaceToLondon;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TennisRankingType> getEntries() {
        return entries;
    }
}
