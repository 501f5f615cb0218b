/*
 * includeProperties marks each given Property by putting true under its name in params and returns
 * the same instance for chaining; all() spreads Property.values() into it, in declaration order.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [RugbyMatchDetails] to load: each included [Property] is requested under
 * its name.
 */
class RugbyMatchDetailsParams : DetailsParams<RugbyMatchDetails> {

    /**
     * Keys are enum names in a HashMap, so the order of insertion is not kept and a duplicate
     * include leaves one entry; all() gives twenty-one.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): RugbyMatchDetailsParams {
        // Renaming a constant changes the key stored here, because it.name is used as is.
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): RugbyMatchDetailsParams = includeProperties(*Property.values())

    enum class Property {
        Lineups,
        PreviousLineups,
        Team1LeagueTable,
        Team2LeagueTable,
        LiveRankingTable,
        Staff,
        Events,
        Statistics,
        PeriodStatistics,
        PlayerStatistics,
        PlayerPeriodStatistics,
        MatchStatistics,
        Commentary,
        Odds,
        MatchOdds,
        LiveOdds,
        OddsComparison,
        Venue,
        Attendance,
        Jerseys,
        PeriodDurations
    }
}
