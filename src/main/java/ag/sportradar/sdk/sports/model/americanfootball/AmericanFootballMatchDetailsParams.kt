/*
 * Builds the option map for an American football match details request. Callers chain
 * includeProperties or all on one instance, then pass it wherever DetailsParams is expected.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the match details to load: each included property is stored under its name with the value true.
 */
class AmericanFootballMatchDetailsParams : DetailsParams<AmericanFootballMatchDetails> {

    /**
     * Keys are enum constant names, so renaming a Property constant changes the key; including the
     * same constant twice just overwrites true with true.
     */
    override val params: MutableMap<String, Any> = HashMap()

    /**
     * This class never writes to it, so it stays empty unless other code fills it.
     */
    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Returns this so calls chain, and an empty vararg leaves params unchanged; for example,
     * includeProperties(Lineups, Odds) adds the keys "Lineups" and "Odds".
     */
    fun includeProperties(vararg properties: Property): AmericanFootballMatchDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Spreads every Property constant into includeProperties, adding all 21 names as keys.
     */
    fun all(): AmericanFootballMatchDetailsParams = includeProperties(*Property.values())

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
