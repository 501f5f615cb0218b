package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TennisGameOpportunity {
    GamePoint,
    SetPoint,
    BreakPoint,
    MatchPoint;

    /**
     * Returns a representation of an immutable list of all enum entries, in the order they're declared.
     */
    @NotNull
    public static EnumEntries<TennisGameOpportunity> getEntries() {
        return entries;
    }

    /**
     * Built once from values(); getEntries lists the constants in declaration order, so reordering
     * them changes it.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
