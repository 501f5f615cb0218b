/*
 * Selects whether to load the last or the next matches. getEntries lists both constants in
 * declaration order, Last first.
 */
package ag.sportradar.sdk.fishnet.request.team;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MatchesLoadType {
    Last,
    Next;

    @NotNull
    public static EnumEntries<MatchesLoadType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
