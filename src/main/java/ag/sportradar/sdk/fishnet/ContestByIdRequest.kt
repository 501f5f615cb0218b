/*
 * Loads one match by id and, for a match that has already started but has no period scores yet,
 * fills those scores in from a second stats request. Both requests are submitted to the data
 * source's executor, and call() blocks on each result. The info match object is updated in place
 * rather than copied. Both return paths take the expiry from the info request.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.BaseScore
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.request.ContestRequest
import ag.sportradar.sdk.core.response.ContestResponse
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetScore
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchInfoRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetStatsMatchGetRequest
import ag.sportradar.sdk.fishnet.request.match.MatchInfoResponse
import ag.sportradar.sdk.fishnet.request.match.StatsMatchGetResponse

class ContestByIdRequest(
    private val dataSource: FishnetDataSource,
    private val id: Long
) : ContestRequest<Contest<*, *, *, *>> {

    override fun call(): ContestResponse<Contest<*, *, *, *>> {
        // The Long id is passed through toInt(), which keeps only the low 32 bits of larger
        // values.
        val infoResponse = dataSource.executor
                .submit(FishnetMatchInfoRequest(
                        id.toInt(),
                        dataSource.fishnetConfig,
                        dataSource.modelResolver,
                        dataSource.environment)
                )
                .get()

        val matchImpl = infoResponse.match as? FishnetMatchImpl<*, *, *, *, *>
        // A missing start time becomes 0, so it counts as already started; e.g. a start at 1000 ms
        // against an accurate time of 5000 ms passes the check below.
        val startTime = matchImpl?.startTime?.time?.time ?: 0L
        if (matchImpl != null &&
                startTime < dataSource.fishnetConfig.accurateTimeProvider.getAccurateTime().time
        ) {
            val score = matchImpl.score
            // Only an empty, non-null period list leads to the stats load; a null score or null
            // list compares null == 0, which is false.
            if (score?.periodScores?.size == 0) {
                val statsResponse = dataSource.executor
                        .submit(FishnetStatsMatchGetRequest(
                                id.toInt(),
                                dataSource.fishnetConfig,
                                dataSource.modelResolver,
                                dataSource.environment)
                        )
                        .get()

                val statsMatch = statsResponse.match as? Match<*, *, *, *, *>
                statsMatch?.let {
                    // The period scores are written into the info match's own score object, and
                    // become an empty list when the stats score is not a FishnetScore.
                    if (matchImpl.score as? FishnetScore<*, *, *, *> != null) {
                        val resultScore = matchImpl.score as FishnetScore<Contester, Any?, PeriodStatus, BaseScore<Contester, Any?>>
                        resultScore.periodScores = (statsMatch.score as? FishnetScore<Contester, Any?, PeriodStatus, BaseScore<Contester, Any?>>)
                                ?.periodScores
                                ?: emptyList()
                    }
                }
                // The merged match is returned even if the stats match was null, in which case its
                // score is left as it was.
                return ContestResponse(matchImpl, infoResponse.expiryTimestamp)
            }
        }

        return ContestResponse(infoResponse.match, infoResponse.expiryTimestamp)
    }

}
