package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the tournament details to load: each included property is stored under its name with the value true.
 */
class DartsTournamentDetailsParams : DetailsParams<DartsTournamentDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): DartsTournamentDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): DartsTournamentDetailsParams = includeProperties(*Property.values())

    enum class Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
