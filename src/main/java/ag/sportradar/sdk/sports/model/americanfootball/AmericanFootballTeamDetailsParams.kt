/*
 * Builds the team details option map by chaining includeProperties or all; params holds Property
 * names mapped to true, and this class never writes to paramAttributes.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the team details to load: each included property is stored under its name with the value true.
 */
class AmericanFootballTeamDetailsParams : DetailsParams<AmericanFootballTeamDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): AmericanFootballTeamDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Adds all ten constants, GetNextMatches through Manager.
     */
    fun all(): AmericanFootballTeamDetailsParams = includeProperties(*Property.values())

    enum class Property {
        // GetNextMatches and NextMatches are separate constants and become separate keys, so
        // including one does not include the other.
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
