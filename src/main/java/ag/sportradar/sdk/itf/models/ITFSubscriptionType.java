/*
 * Lists three subscription kinds: player, team and news.
 */
package ag.sportradar.sdk.itf.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ITFSubscriptionType {
    PLAYER, TEAM, NEWS;

    /**
     * Built once from values() when the class loads, so getEntries hands back the same shared list
     * every time.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ITFSubscriptionType> getEntries() {
        return entries;
    }
}
