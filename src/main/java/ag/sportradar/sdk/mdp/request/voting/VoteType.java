/*
 * Lists four vote kinds: winner, next score, next scorer and best contester, each with a cached
 * entries list.
 */
package ag.sportradar.sdk.mdp.request.voting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VoteType {
    Winner,
    NextScore,
    NextScorer,
    BestContester;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VoteType> getEntries() {
        return entries;
    }
}
