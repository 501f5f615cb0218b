/*
 * Carries one season fixture of matches as a response, and the fixture may be null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.SeasonFixture
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.response.Response

internal data class SeasonFixturesResponse(
        val fixture: SeasonFixture<Match<*, *, *, *, *>>?
) : Response()
