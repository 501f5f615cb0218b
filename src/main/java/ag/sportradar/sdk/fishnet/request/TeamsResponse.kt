/*
 * Wraps an optional list of teams as a response.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.response.Response

internal data class TeamsResponse(
    val teams: List<Team<*>>?
) : Response()
