/*
 * Loads details for one contest through a loader cached in the data source's
 * contestDetailsLoaders, keyed by the contest's hashCode. Motorsport race stages and cycling
 * stages or disciplines get a MotorsportStageDetailsLoader, and any other contest gets a
 * MatchDetailsLoader. The loader is stored again on every call, then asked to load with the delta
 * flag, the details params and the fishnet config.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.MatchDetailsLoader
import ag.sportradar.sdk.fishnet.datasource.motorsport.MotorsportStageDetailsLoader
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage

internal class ContestDetailsRequest<D : ModelDetails>(
    private val dataSource: FishnetDataSource,
    private val contest: Contest<*, *, *, *>,
    private val delta: Boolean,
    private val params: DetailsParams<D>
) : DetailsRequest<D> {

    /**
     * A cached loader is reused whatever its type. When a new MatchDetailsLoader is made for a
     * contest that is not a StagedMatch, or whose stage is null, it gets stage id -1.
     */
    override fun call(): DetailsResponse<D> {

        // Reuse the loader cached for this contest, otherwise create one matching the contest kind
        val loader = this.dataSource.contestDetailsLoaders.peek(this.contest.hashCode()) ?:
            when (this.contest) {
                is MotorsportRaceStage<*, *>,
                is CyclingRaceStage,
                is CyclingStageDiscipline -> MotorsportStageDetailsLoader(
                    stage = this.contest,
                    modelResolver = this.dataSource.modelResolver,
                    environment = this.dataSource.environment
                )
                else -> MatchDetailsLoader(
                    matchId = this.contest.id,
                    stageId = (this.contest as? StagedMatch<*, *, *, *, *, *, *>)?.stage?.id ?: -1L,
                    sport = this.contest.sport,
                    modelResolver = this.dataSource.modelResolver,
                    environment = this.dataSource.environment
                )
            }

        // The loader is stored even when it came from the cache, so it stays under this contest's
        // hashCode for the next call.
        this.dataSource.contestDetailsLoaders.put(this.contest.hashCode(), loader)

        // MatchDetailsLoader receives the contest as a Match, or null if it is not one. A loader
        // of any other type yields a DetailsResponse built from null.
        return when (loader) {
            is MatchDetailsLoader -> loader.load(
                this.contest as? Match<*, *, *, *, *>,
                this.delta,
                this.params,
                this.dataSource.fishnetConfig
            )
            is MotorsportStageDetailsLoader -> loader.load(
                this.params,
                this.delta,
                this.dataSource.fishnetConfig
            )
            else -> DetailsResponse(null)
        }
    }
}
