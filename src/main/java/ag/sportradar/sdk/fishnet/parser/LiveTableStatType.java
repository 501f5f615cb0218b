/*
 * Lists the statistic kinds of a live league table, each tied to the string key read back through
 * getKey. getEntries exposes every constant as Kotlin's EnumEntries list, built once in
 * declaration order.
 */
package ag.sportradar.sdk.fishnet.parser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveTableStatType {
    ChangeTotal("changeTotal"),
    DrawsTotal("drawTotal"),
    GoalDiffTotal("goalDiffTotal"),
    GoalsAgainstTotal("goalsAgainstTotal"),
    GoalsForTotal("goalsForTotal"),
    /**
     * Keys don't always follow constant names ("total", "pos"), so look constants up by key, never
     * by name().
     */
    TotalMatches("total"),
    PointsTotal("pointsTotal"),
    LossesTotal("lossTotal"),
    WinsTotal("winTotal"),
    Position("pos"),
    NormalTimeWinsTotal("normalTimeWinTotal"),
    OvertimeWinsTotal("overtimeTimeWinTotal"),
    NormalTimeLossTotal("normalTimeLossTotal"),
    OvertimeLossTotal("overtimeLossTotal"),
    ConfLossTotal("confLossTotal"),
    ConfWinTotal("confWinTotal"),
    DivLossTotal("divLossTotal"),
    DivWinTotal("divWinTotal"),
    PctTotal("pctTotal");

    /**
     * Built once from values() when the class loads, so reordering the constants changes both this
     * list's order and the ordinals.
     */
    @NotNull
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String key;

    LiveTableStatType(String key) {
        this.key = key;
    }

    @NotNull
    public static EnumEntries<LiveTableStatType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
