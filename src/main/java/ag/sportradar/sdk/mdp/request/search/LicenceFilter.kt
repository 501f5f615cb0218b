package ag.sportradar.sdk.mdp.request.search

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * [ResultFilter] implementation for license/coverage filtering. Results will be filtered to only contain events related to the fields given to [LicenceFilter].
 *
 * @property tournamentIds An [List] of tournamentIds
 * @property sportIds An optional [List] of sportIds
 */

data class LicenceFilter(
        val tournamentIds: List<Long>,
        val sportIds: List<Long>?
)
    : ResultFilter<Boolean>() {

    override val filterProperty = ResultPropertyType.Id

    /**
     * Never reassigned here, so this filter always reports false as its value.
     */
    override val filterValue = false

    override fun toJsonObject(): JsonObject {
        val jo = JsonObject()
        jo.addProperty("name", "licence")
        // tournamentIds is always sent, even when empty; sportIds is left out entirely when null.
        jo.add("tournamentIds", Gson().toJsonTree(tournamentIds))
        sportIds?.let {
            jo.add("sportIds", Gson().toJsonTree(sportIds))
        }
        return jo
    }

}
