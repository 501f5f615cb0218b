/*
 * Adds three set checks to a beach volley match status, one for each of the first three sets.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface BeachVolleyMatchStatus : MatchStatus {
    fun isFirstSet(): Boolean
    fun isSecondSet(): Boolean
    fun isThirdSet(): Boolean
}
