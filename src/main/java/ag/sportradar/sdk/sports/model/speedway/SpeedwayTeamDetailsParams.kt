/*
 * Collects which speedway team detail parts to request. Both builder methods change this instance
 * and return it, so chained calls add to earlier selections.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [SpeedwayTeamDetails] to load: each included [Property] is requested under
 * its name.
 */
class SpeedwayTeamDetailsParams : DetailsParams<SpeedwayTeamDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): SpeedwayTeamDetailsParams {
        // Each constant's name maps to true. For example, includeProperties(Manager, Manager)
        // still leaves a single Manager key. No method here clears a key.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Passes all seven constants, so params then holds seven keys.
     */
    fun all(): SpeedwayTeamDetailsParams = includeProperties(*Property.values())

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
