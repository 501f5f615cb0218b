/*
 * Names the statistic sets a season player request can choose, with NoSet as its own constant.
 * getEntries exposes them all in declaration order.
 */
package ag.sportradar.sdk.fishnet.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SeasonPlayerStatsSet {
    Ranks,
    Average,
    Skater,
    Goalie,
    Hitting,
    Pitching,
    Fielding,
    NoSet;

    @NotNull
    public static EnumEntries<SeasonPlayerStatsSet> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
