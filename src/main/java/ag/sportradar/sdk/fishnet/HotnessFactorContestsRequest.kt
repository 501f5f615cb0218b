/*
 * Maps each contest loaded for a day offset to its hotness factor as an Int. When a sport is
 * given, loading is limited to that sport. The data source's contest loader runs on its executor,
 * and the call blocks until it returns.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.model.ContestsHotnessFactorRequest
import ag.sportradar.sdk.fishnet.model.ContestsHotnessFactorResponse
import ag.sportradar.sdk.fishnet.model.FishnetMatch

class HotnessFactorContestsRequest(
    private val dataSource: FishnetDataSource,
    private val dayOffset: Int,
    private val sport: Sport<*, *, *, *, *>?,
) : ContestsHotnessFactorRequest {
    override fun call(): ContestsHotnessFactorResponse {
        // A null sport passes a null filter array rather than an empty one.
        val fishnetMatchesResponse = dataSource.executor.submit(
            dataSource.loadContests(
                dayOffset,
                sport?.let { arrayOf(it) },
                false
            )
        ).get()
        return ContestsHotnessFactorResponse(
            fishnetMatchesResponse.contests.mapNotNull { it ->
                val fishnetMatch = it as FishnetMatch
                // Contests with no hotness factor are left out of the map rather than mapped to a
                // default.
                fishnetMatch.hotnessFactor?.let { hotnessFactor -> it to hotnessFactor.toInt() }
            }.toMap(),
            fishnetMatchesResponse.expiryTimestamp
        )
    }
}
