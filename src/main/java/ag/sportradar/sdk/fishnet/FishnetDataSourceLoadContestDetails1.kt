package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.MatchDetailsLoader
import ag.sportradar.sdk.fishnet.datasource.motorsport.MotorsportStageDetailsLoader
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage

/**
 * Loads details for one contest, keeping a loader per contest between calls so delta loads can
 * build on earlier state.
 */
internal class FishnetDataSourceLoadContestDetails1(
    private val dataSource: FishnetDataSource,
    private val contest: Contest<*, *, *, *>,
    private val delta: Boolean,
    private val params: DetailsParams<Any>
) : DetailsRequest<Any> {

    override fun call(): DetailsResponse<Any> {

        // Reuse the loader cached for this contest, otherwise create one matching the contest kind
        val existingLoader = this.dataSource.contestDetailsLoaders.
            getAll(this.dataSource.contestDetailsLoaders.keys())[this.contest.hashCode()] ?:
            when (this.contest) {
                is MotorsportRaceStage,
                is CyclingRaceStage,
                is CyclingStageDiscipline -> MotorsportStageDetailsLoader<Contest<*, *, *, *>>(
                    stage = this.contest,
                    modelResolver = this.dataSource.modelResolver,
                    loadableEnvironment = this.dataSource.environment
                )
                else -> MatchDetailsLoader<Contest<*, *, *, *>>(
                    matchId = this.contest.id,
                    stageId = (this.contest as? StagedMatch)?.stage?.id ?: -1L,
                    sport = this.contest.sport,
                    modelResolver = this.dataSource.modelResolver,
                    loadableEnvironment = this.dataSource.environment
                )
            }

        // Stored again even when reused, so a newly created loader is kept for the next call.
        this.dataSource.contestDetailsLoaders.put(this.contest.hashCode(), existingLoader)

        val result = if (existingLoader is MatchDetailsLoader<*>) {

            existingLoader.load(
                match = this.contest as? Match,
                delta = this.delta,
                dataRequest = this.params,
                fishnetConfig = this.dataSource.fishnetConfig
            ) ?: if (existingLoader is MotorsportStageDetailsLoader<*>) {

                existingLoader.load(
                    data = this.params,
                    delta = this.delta,
                    fishnetConfig = this.dataSource.fishnetConfig
                )
            } else {
                DetailsResponse(value = null)
            }

        } else {

            if (existingLoader is MotorsportStageDetailsLoader<*>) {

                existingLoader.load(
                    data = this.params,
                    delta = this.delta,
                    fishnetConfig = this.dataSource.fishnetConfig
                )

            } else {
                // Any loader of neither kind yields an empty details response.
                DetailsResponse(value = null)
            }
        }

        return result
    }
}
