/*
 * A driver tied to a team of type T, with that team's country.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Country

interface TeamDriver<T : Contester> : Driver {
    val team: T?

    val teamCountry: Country?
}
