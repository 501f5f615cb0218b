/*
 * Holds the options for a handball tournament details request. includeProperties returns this, so
 * all() on a fresh instance yields params with exactly four keys, "Teams", "DefendingChampion",
 * "ActiveSeason" and "Seasons", each mapped to true.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [HandballTournamentDetails] to load: each included [Property] is requested under
 * its name.
 */
class HandballTournamentDetailsParams : DetailsParams<HandballTournamentDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    /**
     * Starts empty, and no method in this class writes to it.
     */
    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): HandballTournamentDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): HandballTournamentDetailsParams = includeProperties(*Property.values())

    enum class Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
