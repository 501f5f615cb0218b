/*
 * Collects which snooker tournament detail parts to request. includeProperties and all mutate and
 * return the same instance, so calls chain and accumulate.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [SnookerTournamentDetails] to load: each included [Property] is requested under
 * its name.
 */
class SnookerTournamentDetailsParams : DetailsParams<SnookerTournamentDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): SnookerTournamentDetailsParams {
        // Stores the constant name as key with value true. Repeating a property overwrites that
        // key, and nothing here removes one.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Passes all four constants, so params then holds four keys.
     */
    fun all(): SnookerTournamentDetailsParams = includeProperties(*Property.values())

    enum class Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
