/*
 * Wraps a cup roster over generic matches and teams as a response; the roster may be null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.fishnet.model.FishnetCupRoster

internal data class CupRosterResponse(
    val cupRoster: FishnetCupRoster<Match<*, *, *, *, *>, Team<*>>?
) : Response()
