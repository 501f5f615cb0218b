/*
 * Serves tennis competition queries for ITF. Most calls go to the SDK's shared competition
 * controller with the Tennis sport fixed, and generic callbacks and futures are cast to tennis
 * model types. The day-based stage and match loads instead go through wrappedDayInfoRequest, which
 * fetches an ITF day-info response from the fishnet data source and reshapes it. Each query has a
 * callback form that returns a CallbackHandler and a future form. The day-based future forms call
 * the callback form with a null callback and turn its handler into a future.
 */
package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.AbstractSdk
import ag.sportradar.sdk.getResultFuture
import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.controller.CompetitionController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.sports.itf.ITFMatch
import ag.sportradar.sdk.sports.itf.ITFTournamentStage
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.sports.model.tennis.TennisSeason
import ag.sportradar.sdk.sports.model.tennis.TennisSeasonDetails
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournament
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ITFCompetitionController (
    private val internalSdk: AbstractSdk,
    private val wrappedDataSource: DataSource?,
    private val fishnetDataSource: FishnetDataSource?,
    environment: LoadableEnvironment
) : BaseController(environment) {

    override val logger: Logger = LoggerFactory.getLogger(ITFCompetitionController::class.java)
    /**
     * Read from the SDK once at construction, so every delegating method below uses this same
     * stored controller.
     */
    private val internalController: CompetitionController = internalSdk.competitionController

    fun getCategoryById(id: Long, callback: Callback<Category>): CallbackHandler {
        return internalController.getCategoryById(id, Tennis, callback)
    }

    fun getRankingTables(
        tournamentIds: List<Long>,
        callback: Callback<List<RankingTable<TennisTeam>>>?,
    ): CallbackHandler {
        // The callback is cast to the generic team type the shared controller expects; generics
        // are erased, so the cast is unchecked and the delivered tables are taken to hold tennis
        // teams.
        return internalController.getRankingTables(tournamentIds, Tennis, callback as Callback<List<RankingTable<Team<*>>>>?)
    }

    fun getSeasonById(id: Long, callback: Callback<TennisSeason>): CallbackHandler {
        // Unchecked cast: the shared controller reports a generic Season, which reaches this
        // callback typed as TennisSeason.
        return internalController.getSeasonById(id, Tennis, callback as Callback<Season>)
    }

    fun getStageById(id: Long, callback: Callback<TennisTournamentStage>): CallbackHandler {
        return internalController.getStageById(id, Tennis, callback)
    }

    fun getTournamentActiveSeasonDetails(
        tournament: TennisTournament,
        seasonDetailsParams: DetailsParams<TennisSeasonDetails>,
        callback: Callback<TennisSeasonDetails>?,
    ): CallbackHandler {
        return internalController.getTournamentActiveSeasonDetails(tournament, seasonDetailsParams, callback)
    }

    fun getTournamentById(id: Long, callback: Callback<TennisTournament>): CallbackHandler {
        return internalController.getTournamentById(id, Tennis, callback)
    }

    fun loadStageContests(
        day: Int,
        callback: Callback<Map<ITFTournamentStage, List<ITFMatch>>>?,
    ): CallbackHandler {
        // The lambda runs on the background task and its result is erased to Any, so the cast
        // callback receives whatever map the lambda returns.
        return wrappedDayInfoRequest(day, fishnetDataSource, wrappedDataSource, callback as Callback<Any>?) {
            // Every stage starts with an empty list, so stages without matches still appear as
            // keys, and a response with no stages gives an empty map; for stages A and B with two
            // matches of A, the result is {A: [m1, m2], B: []}.
            val stageContests = it.stages?.associateWith { mutableListOf<ITFMatch>() } ?: mapOf()
            // Each match goes to the first stage with the same tournamentIdentifier; a match with
            // no such stage looks up the null key, finds nothing and is dropped.
            it.matches?.forEach { match ->
                stageContests[it.stages?.find { it.tournamentIdentifier == match.tournamentIdentifier }]?.add(match)
            }

            stageContests
        }
    }

    fun loadStages(
        day: Int,
        callback: Callback<List<ITFTournamentStage>>?,
    ): CallbackHandler {
        return wrappedDayInfoRequest(day, fishnetDataSource, wrappedDataSource, callback as Callback<Any>?) {
            // A missing stage list becomes an empty list instead of null.
            it.stages.orEmpty()
        }
    }

    fun loadStagesForTournament(
        tournament: TennisTournament,
        callback: Callback<List<TennisTournamentStage>>?,
    ): CallbackHandler {
        return internalController.loadStagesForTournament(tournament, Tennis, callback)
    }

    /* Convenience methods that return future */

    fun getCategoryById(id: Long): SimpleFuture<Category> {
        return internalController.getCategoryById(id, Tennis)
    }

    fun getRankingTables(
        tournamentIds: List<Long>,
    ): SimpleFuture<List<RankingTable<TennisTeam>>?> {
        // Unchecked cast of the shared controller's generic future to the tennis ranking type.
        return internalController.getRankingTables(tournamentIds, Tennis) as SimpleFuture<List<RankingTable<TennisTeam>>?>
    }

    fun getSeasonById(id: Long): SimpleFuture<TennisSeason> {
        return internalController.getSeasonById(id, Tennis) as SimpleFuture<TennisSeason>
    }

    fun getStageById(id: Long): SimpleFuture<TennisTournamentStage> {
        return internalController.getStageById(id, Tennis)
    }

    fun getTournamentActiveSeasonDetails(
        tournament: TennisTournament,
        seasonDetailsParams: DetailsParams<TennisSeasonDetails>,
    ): SimpleFuture<TennisSeasonDetails> {
        return internalController.getTournamentActiveSeasonDetails(tournament, seasonDetailsParams)
    }

    fun getTournamentById(id: Long): SimpleFuture<TennisTournament> {
        return internalController.getTournamentById(id, Tennis)
    }

    fun loadStageContests(
        day: Int,
    ): SimpleFuture<Map<ITFTournamentStage, List<ITFMatch>>> {
        // With a null callback, the handler's future is the only way to get the mapped result.
        return loadStageContests(day, null).getResultFuture()
    }

    fun loadStages(
        day: Int,
    ): SimpleFuture<List<ITFTournamentStage>> {
        return loadStages(day, null).getResultFuture()
    }

    fun loadStagesForTournament(
        tournament: TennisTournament,
    ): SimpleFuture<List<TennisTournamentStage>> {
        return internalController.loadStagesForTournament(tournament, Tennis)
    }
}
