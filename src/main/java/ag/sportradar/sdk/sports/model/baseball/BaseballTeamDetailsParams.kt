/*
 * Builds a chainable selection of the baseball team details to load. includeProperties stores each
 * chosen constant's name in params with the value true, and all() applies every constant.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the team details to load: each included property is stored under its name with the value true.
 */
class BaseballTeamDetailsParams : DetailsParams<BaseballTeamDetails> {

    /**
     * Keys come from Property names, so renaming a constant renames its key.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): BaseballTeamDetailsParams {
        // Duplicates collapse into one key, and an empty call changes nothing.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * With 10 constants, all() leaves 10 true entries.
     */
    fun all(): BaseballTeamDetailsParams = includeProperties(*Property.values())

    enum class Property {
        GetNextMatches,
        GetLastMatches,
        NextMatches,
        LastMatches,
        HomeVenue,
        Squad,
        Roles,
        Competitions,
        Stages,
        Manager
    }
}
