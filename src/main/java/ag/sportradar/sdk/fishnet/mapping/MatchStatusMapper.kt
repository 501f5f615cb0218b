/*
 * Translates between numeric match status ids and MatchStatusType values through one fixed table
 * and a reverse table built from it. mapFromId narrows the Long id to Int, looks it up, and falls
 * back to UNKNOWN. mapToId looks the type up in the reverse table and falls back to -10, the same
 * id the table gives UNKNOWN. Both tables are lazy, so the first call to either method builds
 * them, and building the reverse table forces the forward one.
 */
package ag.sportradar.sdk.fishnet.mapping

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType

internal object MatchStatusMapper {

    /**
     * Each key appears once and each status type appears once, so the table is one-to-one and
     * inverting it loses nothing; an id that is not a key, such as 18 or 21, has no entry here.
     */
    private val mapping: Map<Int, MatchStatusType> by lazy {
        mapOf(
            -10 to MatchStatusType.UNKNOWN,
            0 to MatchStatusType.NOT_STARTED,
            1 to MatchStatusType.FIRST_PERIOD,
            2 to MatchStatusType.SECOND_PERIOD,
            3 to MatchStatusType.THIRD_PERIOD,
            4 to MatchStatusType.FOURTH_PERIOD,
            5 to MatchStatusType.FIFTH_PERIOD,
            6 to MatchStatusType.FIRST_HALF,
            7 to MatchStatusType.SECOND_HALF,
            8 to MatchStatusType.FIRST_SET,
            9 to MatchStatusType.SECOND_SET,
            10 to MatchStatusType.THIRD_SET,
            11 to MatchStatusType.FOURTH_SET,
            12 to MatchStatusType.FIFTH_SET,
            13 to MatchStatusType.FIRST_QUARTER,
            14 to MatchStatusType.SECOND_QUARTER,
            15 to MatchStatusType.THIRD_QUARTER,
            16 to MatchStatusType.FOURTH_QUARTER,
            17 to MatchStatusType.GOLDEN_SET,
            20 to MatchStatusType.STARTED,
            22 to MatchStatusType.UPCOMING,
            30 to MatchStatusType.PAUSED,
            31 to MatchStatusType.HALFTIME,
            32 to MatchStatusType.AWAITING_EXTRA_TIME,
            33 to MatchStatusType.EXTRA_TIME_HALFTIME,
            34 to MatchStatusType.AWAITING_PENALTIES,
            35 to MatchStatusType.AWAITING_PENALTIES_ICE_HOCKEY,
            40 to MatchStatusType.OVERTIME,
            41 to MatchStatusType.FIRST_EXTRA,
            42 to MatchStatusType.SECOND_EXTRA,
            50 to MatchStatusType.PENALTIES,
            51 to MatchStatusType.PENALTIES_NOT_SOCCER,
            52 to MatchStatusType.PENALTIES_ICE_HOCKEY,
            60 to MatchStatusType.POSTPONED,
            61 to MatchStatusType.START_DELAYED,
            70 to MatchStatusType.CANCELLED,
            71 to MatchStatusType.GAME_1,
            72 to MatchStatusType.GAME_2,
            73 to MatchStatusType.GAME_3,
            74 to MatchStatusType.GAME_4,
            75 to MatchStatusType.GAME_5,
            76 to MatchStatusType.GAME_6,
            77 to MatchStatusType.GAME_7,
            80 to MatchStatusType.INTERRUPTED,
            81 to MatchStatusType.SUSPENDED,
            90 to MatchStatusType.ABANDONED,
            91 to MatchStatusType.WALKOVER,
            92 to MatchStatusType.RETIRED,
            93 to MatchStatusType.WALKOVER_PLAYER1_WON,
            94 to MatchStatusType.WALKOVER_PLAYER2_WON,
            95 to MatchStatusType.PLAYER1_RETIRED,
            96 to MatchStatusType.PLAYER2_RETIRED,
            97 to MatchStatusType.DEFAULTED,
            99 to MatchStatusType.ONLY_RESULT,
            100 to MatchStatusType.ENDED,
            110 to MatchStatusType.AFTER_EXTRA_TIME,
            120 to MatchStatusType.AFTER_PENALTIES,
            121 to MatchStatusType.AFTER_PENALTIES_NOT_SOCCER,
            125 to MatchStatusType.AFTER_PENALTIES_ICE_HOCKEY,
            130 to MatchStatusType.AGS,
            301 to MatchStatusType.FIRST_BREAK,
            302 to MatchStatusType.SECOND_BREAK,
            303 to MatchStatusType.THIRD_BREAK,
            304 to MatchStatusType.FOURTH_BREAK,
            445 to MatchStatusType.SNOOKER_BREAK,
            501 to MatchStatusType.FIRST_INNINGS_HOME_TEAM,
            502 to MatchStatusType.FIRST_INNINGS_AWAY_TEAM,
            503 to MatchStatusType.SECOND_INNINGS_HOME_TEAM,
            504 to MatchStatusType.SECOND_INNINGS_AWAY_TEAM,
            505 to MatchStatusType.AWAITING_SUPER_OVER,
            506 to MatchStatusType.SUPER_OVER_HOME_TEAM,
            507 to MatchStatusType.SUPER_OVER_AWAY_TEAM,
            508 to MatchStatusType.AFTER_SUPER_OVER,
            509 to MatchStatusType.INNINGS_BREAK,
            510 to MatchStatusType.SUPER_OVER_BREAK,
            511 to MatchStatusType.LUNCH_BREAK,
            512 to MatchStatusType.TEA_BREAK,
            513 to MatchStatusType.STUMPS
        )
    }

    /**
     * associateBy keys each entry by its status type, and if a type were listed under two ids the
     * later entry would win; for example the entry 100 to ENDED becomes ENDED to 100.
     */
    private val reverseMapping: Map<MatchStatusType, Int> by lazy {
        mapping.entries.associateBy({ it.value }, { it.key })
    }

    /**
     * Example: mapFromId(31) finds HALFTIME, while mapFromId(18) finds nothing and returns
     * UNKNOWN, the same result as mapFromId(-10).
     */
    fun mapFromId(id: Long): MatchStatusType {
        return mapping[id.toInt()] ?: MatchStatusType.UNKNOWN
    }

    /**
     * Example: mapToId(ENDED) returns 100 and mapFromId(100) returns ENDED, so mapped types
     * round-trip; a type missing from the table, if the enum has any, gets -10 and so reads back
     * as UNKNOWN.
     */
    fun mapToId(type: MatchStatusType): Long {
        return reverseMapping[type]?.toLong() ?: -10
    }
}
