/*
 * Maps numeric match status codes to MatchStatusType values through one static table, and exposes
 * both a single-code lookup and the whole table. The codes cover periods, sets, quarters, breaks,
 * extra time, penalties, outcomes such as ended or walkover, and cricket innings.
 * getMatchStatusValue narrows a Long code to int before the lookup, and getMatchTypes hands out
 * the table itself, so both methods read the same shared map.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails;

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchTypeValuesKt {

    public static final int GAME_POINT_ADVANTAGE = 50;

    /**
     * Keys run in ascending order from -10, the only negative code, up to 513, and each key
     * appears once. Codes in the gaps, such as 18, 19 or 21, have no entry and look up as null.
     * Kotlin's mapOf keeps iteration in the listed order, so walking getMatchTypes yields codes in
     * ascending sequence.
     */
    @NotNull
    private static final Map<Integer, MatchStatusType> matchStatusByValue = MapsKt.mapOf(
            TuplesKt.to(-10, MatchStatusType.UNKNOWN),
            TuplesKt.to(0, MatchStatusType.NOT_STARTED),
            TuplesKt.to(1, MatchStatusType.FIRST_PERIOD),
            TuplesKt.to(2, MatchStatusType.SECOND_PERIOD),
            TuplesKt.to(3, MatchStatusType.THIRD_PERIOD),
            TuplesKt.to(4, MatchStatusType.FOURTH_PERIOD),
            TuplesKt.to(5, MatchStatusType.FIFTH_PERIOD),
            TuplesKt.to(6, MatchStatusType.FIRST_HALF),
            TuplesKt.to(7, MatchStatusType.SECOND_HALF),
            TuplesKt.to(8, MatchStatusType.FIRST_SET),
            TuplesKt.to(9, MatchStatusType.SECOND_SET),
            TuplesKt.to(10, MatchStatusType.THIRD_SET),
            TuplesKt.to(11, MatchStatusType.FOURTH_SET),
            TuplesKt.to(12, MatchStatusType.FIFTH_SET),
            TuplesKt.to(13, MatchStatusType.FIRST_QUARTER),
            TuplesKt.to(14, MatchStatusType.SECOND_QUARTER),
            TuplesKt.to(15, MatchStatusType.THIRD_QUARTER),
            TuplesKt.to(16, MatchStatusType.FOURTH_QUARTER),
            TuplesKt.to(17, MatchStatusType.GOLDEN_SET),
            TuplesKt.to(20, MatchStatusType.STARTED),
            TuplesKt.to(22, MatchStatusType.UPCOMING),
            TuplesKt.to(30, MatchStatusType.PAUSED),
            TuplesKt.to(31, MatchStatusType.HALFTIME),
            TuplesKt.to(32, MatchStatusType.AWAITING_EXTRA_TIME),
            TuplesKt.to(33, MatchStatusType.EXTRA_TIME_HALFTIME),
            TuplesKt.to(34, MatchStatusType.AWAITING_PENALTIES),
            TuplesKt.to(35, MatchStatusType.AWAITING_PENALTIES_ICE_HOCKEY),
            TuplesKt.to(40, MatchStatusType.OVERTIME),
            TuplesKt.to(41, MatchStatusType.FIRST_EXTRA),
            TuplesKt.to(42, MatchStatusType.SECOND_EXTRA),
            TuplesKt.to(50, MatchStatusType.PENALTIES),
            TuplesKt.to(51, MatchStatusType.PENALTIES_NOT_SOCCER),
            TuplesKt.to(52, MatchStatusType.PENALTIES_ICE_HOCKEY),
            TuplesKt.to(60, MatchStatusType.POSTPONED),
            TuplesKt.to(61, MatchStatusType.START_DELAYED),
            TuplesKt.to(70, MatchStatusType.CANCELLED),
            TuplesKt.to(71, MatchStatusType.GAME_1),
            TuplesKt.to(72, MatchStatusType.GAME_2),
            TuplesKt.to(73, MatchStatusType.GAME_3),
            TuplesKt.to(74, MatchStatusType.GAME_4),
            TuplesKt.to(75, MatchStatusType.GAME_5),
            TuplesKt.to(76, MatchStatusType.GAME_6),
            TuplesKt.to(77, MatchStatusType.GAME_7),
            TuplesKt.to(80, MatchStatusType.INTERRUPTED),
            TuplesKt.to(81, MatchStatusType.SUSPENDED),
            TuplesKt.to(90, MatchStatusType.ABANDONED),
            TuplesKt.to(91, MatchStatusType.WALKOVER),
            TuplesKt.to(92, MatchStatusType.RETIRED),
            TuplesKt.to(93, MatchStatusType.WALKOVER_PLAYER1_WON),
            TuplesKt.to(94, MatchStatusType.WALKOVER_PLAYER2_WON),
            TuplesKt.to(95, MatchStatusType.PLAYER1_RETIRED),
            TuplesKt.to(96, MatchStatusType.PLAYER2_RETIRED),
            TuplesKt.to(97, MatchStatusType.DEFAULTED),
            TuplesKt.to(99, MatchStatusType.ONLY_RESULT),
            TuplesKt.to(100, MatchStatusType.ENDED),
            TuplesKt.to(110, MatchStatusType.AFTER_EXTRA_TIME),
            TuplesKt.to(120, MatchStatusType.AFTER_PENALTIES),
            TuplesKt.to(121, MatchStatusType.AFTER_PENALTIES_NOT_SOCCER),
            TuplesKt.to(125, MatchStatusType.AFTER_PENALTIES_ICE_HOCKEY),
            TuplesKt.to(130, MatchStatusType.AGS),
            TuplesKt.to(301, MatchStatusType.FIRST_BREAK),
            TuplesKt.to(302, MatchStatusType.SECOND_BREAK),
            TuplesKt.to(303, MatchStatusType.THIRD_BREAK),
            TuplesKt.to(304, MatchStatusType.FOURTH_BREAK),
            TuplesKt.to(445, MatchStatusType.SNOOKER_BREAK),
            TuplesKt.to(501, MatchStatusType.FIRST_INNINGS_HOME_TEAM),
            TuplesKt.to(502, MatchStatusType.FIRST_INNINGS_AWAY_TEAM),
            TuplesKt.to(503, MatchStatusType.SECOND_INNINGS_HOME_TEAM),
            TuplesKt.to(504, MatchStatusType.SECOND_INNINGS_AWAY_TEAM),
            TuplesKt.to(505, MatchStatusType.AWAITING_SUPER_OVER),
            TuplesKt.to(506, MatchStatusType.SUPER_OVER_HOME_TEAM),
            TuplesKt.to(507, MatchStatusType.SUPER_OVER_AWAY_TEAM),
            TuplesKt.to(508, MatchStatusType.AFTER_SUPER_OVER),
            TuplesKt.to(509, MatchStatusType.INNINGS_BREAK),
            TuplesKt.to(510, MatchStatusType.SUPER_OVER_BREAK),
            TuplesKt.to(511, MatchStatusType.LUNCH_BREAK),
            TuplesKt.to(512, MatchStatusType.TEA_BREAK),
            TuplesKt.to(513, MatchStatusType.STUMPS)
    );

    /**
     * Returns null for a null argument or for any code missing from the table. The Long is cast to
     * int and boxed as an Integer because the keys are Integers, and a Long key would never equal
     * one. The cast keeps only the low 32 bits. For example, 8L gives FIRST_SET and 18L gives
     * null, while 4294967304L also becomes 8 and gives FIRST_SET.
     */
    @Nullable
    public static final MatchStatusType getMatchStatusValue(@Nullable Long l) {
        return matchStatusByValue.get(l != null ? (int) l.longValue() : null);
    }

    /**
     * Returns the shared table itself rather than a copy, so any change a caller makes through it
     * affects later getMatchStatusValue results.
     */
    @NotNull
    public static final Map<Integer, MatchStatusType> getMatchTypes() {
        return matchStatusByValue;
    }
}
