/*
 * Builds the parameters for loading Dota match details. includeProperties and all write true under
 * each chosen Property name in params and return the same object, so calls can be chained.
 * paramAttributes starts empty and nothing here fills it.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the match details to load: each included property is stored under its name with the value true.
 */
class DotaMatchDetailsParams : DetailsParams<DotaMatchDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): DotaMatchDetailsParams {
        // Example: includeProperties(Odds, Venue) adds the keys "Odds" and "Venue", each mapped to
        // true.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Adds all seventeen constants, the same set the darts match parameters use.
     */
    fun all(): DotaMatchDetailsParams = includeProperties(*Property.values())

    enum class Property {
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
