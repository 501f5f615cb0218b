/*
 * Describes a tennis player's profile: personal facts such as nationality, birth date, hand,
 * height and weight, career start ages, statistics grouped by surface, and rankings. The singles,
 * doubles and mixed surface maps nest an Int key over a per-surface map of statistics lists. The
 * by-year ranking maps take an Int key to an Int value.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.Country

import java.util.Calendar

/**
 * Every value may be null; absence is null rather than zero.
 */
interface TennisDetails {
    val nationality: Country?

    val birthDate: Calendar?

    val preferredHand: PreferredHand?

    val height: Int?

    val weight: Int?

    val favouriteSurface: TennisGround?

    val ageStarted: Int?

    val ageTurnedPro: Int?

    val yearTurnedPro: Int?

    val groundStats: Map<TennisGround, List<TennisPlayerStatistics>>?

    val singlesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?

    val doublesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?

    val mixedSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?

    val singlesRanking: TennisTeamRank?

    val doublesRanking: TennisTeamRank?

    val highestSinglesRanking: TennisRanking?

    val highestDoublesRanking: TennisRanking?

    val singlesRankingByYear: Map<Int, Int>?

    val doublesRankingByYear: Map<Int, Int>?

    val mixedRankingByYear: Map<Int, Int>?
}
