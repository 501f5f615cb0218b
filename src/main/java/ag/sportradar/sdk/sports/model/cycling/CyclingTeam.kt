package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Country

/**
 * A cycling team, with the country it is registered in.
 */
interface CyclingTeam : Contester {
    val country: Country?
    val parentId: Long
}
