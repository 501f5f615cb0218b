/*
 * Builds the badminton team details option map; its ten Property constants match the team params
 * of the other sports.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the team details to load: each included property is stored under its name with the value true.
 */
class BadmintonTeamDetailsParams : DetailsParams<BadmintonTeamDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Returns this so calls chain; entries are only added, never removed.
     */
    fun includeProperties(vararg properties: Property): BadmintonTeamDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Adds all ten names, GetNextMatches through Manager.
     */
    fun all(): BadmintonTeamDetailsParams = includeProperties(*Property.values())

    enum class Property {
        // GetNextMatches and NextMatches, like GetLastMatches and LastMatches, are distinct keys.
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
