/*
 * Pairs a stage contest with its wrapped details in one response, and either may be null.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.response.Response

data class StageInfoResponse(
        val stage: Contest<*, *, *, *>?,
        val stageDetails: StageDetailsWrapper?
) : Response()
