/*
 * Gathers the options for a handball season details request in one mutable instance. Each
 * includeProperties or all call stores true under the constant's name in params, and repeated
 * calls merge. For example, includeProperties(Goals).includeProperties(Misses) on a fresh instance
 * leaves exactly two keys, "Goals" and "Misses".
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [HandballSeasonDetails] to load: each included [Property] is requested under
 * its name.
 */
class HandballSeasonDetailsParams : DetailsParams<HandballSeasonDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): HandballSeasonDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Spreads all thirty-one Property constants into a single includeProperties call.
     */
    fun all(): HandballSeasonDetailsParams = includeProperties(*Property.values())

    /**
     * A constant's name is the key itself, so renaming one changes what is requested even though
     * the code still compiles.
     */
    enum class Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Goals,
        OwnGoals,
        Assists,
        Cards,
        PlayerStats,
        Goals2,
        ShootingPercentage,
        Assists2,
        Goals7m,
        GoalsFastbreak,
        TechnicalFaults,
        CardsYellow,
        PenaltiesTime,
        CardsRed,
        CardsBlue,
        GoalkeeperSaves,
        GoalkeeperSavesPercentage,
        GoalkeeperSaves7m,
        GoalkeeperSaves9m,
        GoalkeeperSavesWing,
        GoalkeeperAssists,
        GoalkeeperPlaytimePerMatch,
        GoalkeeperCardsYellow,
        GoalkeeperCardsRed,
        GoalkeeperPenaltiesTime,
        Misses
    }
}
