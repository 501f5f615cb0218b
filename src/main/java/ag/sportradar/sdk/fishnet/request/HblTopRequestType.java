/*
 * Maps each top-list statistic to the string key it carries in a request. getParam returns that
 * key, and getEntries lists every constant in declaration order.
 */
package ag.sportradar.sdk.fishnet.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HblTopRequestType {
    Goals2("goals"),
    ShootingPercentage("shooting_percentage"),
    Assists2("assists"),
    Goals7m("goals_7m"),
    GoalsFastbreak("goals_fastbreak"),
    TechnicalFaults("technical_faults"),
    CardsYellow("cards_yellow"),
    PenaltiesTime("penalties_time"),
    CardsRed("cards_red"),
    CardsBlue("cards_blue"),
    GoalkeeperSaves("gk_saves"),
    GoalkeeperSavesPercentage("gk_saves_percentage"),
    GoalkeeperSaves7m("gk_saves_7m"),
    GoalkeeperSaves9m("gk_saves_9m"),
    GoalkeeperSavesWing("gk_saves_wing"),
    GoalkeeperAssists("gk_assists"),
    GoalkeeperPlaytimePerMatch("gk_playtime_per_match"),
    GoalkeeperCardsYellow("gk_cards_yellow"),
    GoalkeeperCardsRed("gk_cards_red"),
    GoalkeeperPenaltiesTime("gk_penalties_time"),
    Misses("misses");
    /**
     * Set once per constant by the constructor. Keys differ from the constant names, e.g.
     * GoalkeeperSaves carries "gk_saves" and Goals2 carries "goals".
     */
    @NotNull
    private final String param;
    @NotNull
    public final String getParam() {
        return this.param;
    }

    private HblTopRequestType(String param) {
        this.param = param;
    }

    @NotNull
    public static EnumEntries<HblTopRequestType> getEntries() {
        return entries;
    }

    /**
     * Built once at class load from values(), so getEntries returns the same read-only list on
     * every call instead of a fresh array copy.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
