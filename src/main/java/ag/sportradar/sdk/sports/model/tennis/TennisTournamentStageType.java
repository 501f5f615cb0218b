/*
 * Lists the three tennis stage kinds, Singles, Doubles and Mixed, and keeps them once as a cached
 * Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TennisTournamentStageType {
    Singles,
    Doubles,
    Mixed;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TennisTournamentStageType> getEntries() {
        return entries;
    }
}
