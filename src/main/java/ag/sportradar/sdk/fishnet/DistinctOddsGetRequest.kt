/*
 * Fetches odds for an offset and an optional sport id on the data source's executor. It returns
 * only odds not yet in the shared servedOddsCache and marks each returned odds entry as served
 * there. A later call therefore leaves out odds that an earlier call returned, for as long as the
 * cache holds them.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.request.ContestsOddsRequest
import ag.sportradar.sdk.core.response.ContestsOddsResponse
import ag.sportradar.sdk.fishnet.request.FishnetBetGetRequest

internal class DistinctOddsGetRequest(
    private val dataSource: FishnetDataSource,
    private val offset: Int,
    private val resolvedSportId: Long?,
) : ContestsOddsRequest {

    override fun call(): ContestsOddsResponse {
        
        val contestsToOdds = LinkedHashMap<Long, List<Odds<OddsOutcome>>>()
        // get() blocks until the bet request finishes, and throws if that request failed.
        val odds = this.dataSource.executor.submit(
            FishnetBetGetRequest(this.offset, this.resolvedSportId, this.dataSource.fishnetConfig)
        ).get()
        contestsToOdds.putAll(odds.contestsOdds)

        // Keep only odds that have not been served yet and remember them as served
        val unservedOddsByContest = contestsToOdds.map { (contestKey, oddsValue) ->

            val unservedOdds = oddsValue.filter {
                !this.dataSource.servedOddsCache.containsKey(it)
            }

            unservedOdds.forEach {
                this.dataSource.servedOddsCache.put(it, true)
            }

            Pair(contestKey, unservedOdds)

        }.filter { (_, v) -> v.isNotEmpty() }

        // Contests left with no unserved odds are dropped, and a null expiry becomes 0.
        return ContestsOddsResponse(
            contestsOdds = unservedOddsByContest.toMap(),
            expiryTimestamp = odds.expiryTimestamp ?: 0L
        )
    }
}
