/*
 * Names the two things a vote can be tagged with: a contest or a tournament.
 */
package ag.sportradar.sdk.mdp.request.voting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VoteTag {

    Contest,
    Tournament;

    /**
     * Shared entry list, built once from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VoteTag> getEntries() {
        return entries;
    }
}
