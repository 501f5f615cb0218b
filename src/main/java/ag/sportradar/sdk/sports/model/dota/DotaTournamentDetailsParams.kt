package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the tournament details to load: each included property is stored under its name with the value true.
 */
class DotaTournamentDetailsParams : DetailsParams<DotaTournamentDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): DotaTournamentDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): DotaTournamentDetailsParams = includeProperties(*Property.values())

    enum class Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
