package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the team details to load: each included property is stored under its name with the value true.
 */
class DartsTeamDetailsParams : DetailsParams<DartsTeamDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): DartsTeamDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): DartsTeamDetailsParams = includeProperties(*Property.values())

    enum class Property {
        GetNextMatches,
        GetLastMatches,
        NextMatches,
        LastMatches,
        Competitions,
        Stages,
        Manager
    }
}
