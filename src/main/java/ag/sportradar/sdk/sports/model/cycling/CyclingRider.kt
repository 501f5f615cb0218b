package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Person

/**
 * A rider, with the team they ride for.
 */
interface CyclingRider : Contester, Person {
    val parentId: Long
    val team: CyclingTeam?
    val teamCountry: Country?
}
