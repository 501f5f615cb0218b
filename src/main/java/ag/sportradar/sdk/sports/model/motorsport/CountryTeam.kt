/*
 * A competing team with its country and a parent id.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Country

interface CountryTeam : Contester {
    val country: Country?

    val parentId: Long
}
