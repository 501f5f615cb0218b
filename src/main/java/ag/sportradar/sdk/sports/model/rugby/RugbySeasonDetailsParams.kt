/*
 * includeProperties stores true in params under the name of each Property it receives and hands
 * back this, so several calls chain; all() covers every constant.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [RugbySeasonDetails] to load: each included [Property] is requested under
 * its name.
 */
class RugbySeasonDetailsParams : DetailsParams<RugbySeasonDetails> {

    /**
     * A HashMap keyed by enum name, so a duplicate include overwrites one entry and all() leaves
     * seven entries.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Nothing here removes a key, so once a Property is included it stays included on this
     * instance.
     */
    fun includeProperties(vararg properties: Property): RugbySeasonDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): RugbySeasonDetailsParams = includeProperties(*Property.values())

    enum class Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Cards,
        PlayerStats
    }
}
