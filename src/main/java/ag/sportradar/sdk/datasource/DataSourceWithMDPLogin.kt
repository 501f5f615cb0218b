/*
 * Wraps another DataSource and runs a token check before forwarding each data request to it. Every
 * request method calls verifyMDPJWTToken first and then returns the wrapped source's result
 * unchanged, null included, so the check runs even when the wrapped source returns nothing. The
 * name, priority and languageConfig properties and the reset and setupEnvironment calls are
 * forwarded without a check. The only state is the three constructor values and the logger; no
 * token is stored here between calls.
 */
package ag.sportradar.sdk.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.controller.SportSpecificsController
import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.datasource.LanguageConfig
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.SeasonDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.request.CompetitionRequest
import ag.sportradar.sdk.core.request.CompetitionsRequest
import ag.sportradar.sdk.core.request.ContestRequest
import ag.sportradar.sdk.core.request.ContesterRequest
import ag.sportradar.sdk.core.request.ContestersRequest
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.request.ContestsOddsRequest
import ag.sportradar.sdk.core.request.ContestsRequest
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.request.OddsComparisonRequest
import ag.sportradar.sdk.core.request.OddsRequest
import ag.sportradar.sdk.core.request.RankingTablesRequest
import ag.sportradar.sdk.core.request.SearchRequest
import ag.sportradar.sdk.core.request.SportsRequest
import ag.sportradar.sdk.core.request.SquadRequest
import ag.sportradar.sdk.core.request.StageRequest
import ag.sportradar.sdk.core.request.StagesRequest
import ag.sportradar.sdk.core.request.TeamPositionHistoryRequest
import ag.sportradar.sdk.core.request.TeamSeasonStatisticsRequest
import ag.sportradar.sdk.core.request.TeamsH2HStatisticsRequest
import ag.sportradar.sdk.core.request.TournamentCategoriesRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * DS keeps the wrapped source's concrete type available to subclasses through originalDatasource.
 * With a null tokenResolver the check only compares two nulls, so the wrapper then just forwards
 * calls.
 */
open class DataSourceWithMDPLogin<DS : DataSource>(
    protected val originalDatasource: DS,
    protected val tokenResolver: MDPTokenResolver?,
    private val executor: ExecutorWrapper
) : DataSource {

    /**
     * The logger category is this class even when a subclass is instantiated, so subclass trace
     * output appears under this name.
     */
    protected val logger: Logger = LoggerFactory.getLogger(DataSourceWithMDPLogin::class.java)

    /**
     * Checks the token, then forwards both arguments; the type D of the DetailsParams fixes the
     * details type of the returned request.
     */
    override fun <D : SeasonDetails<*>> getActiveSeasonDetailsForTournament(tournament: Tournament, seasonDetailsParams: DetailsParams<D>): DetailsRequest<D>? {
        verifyMDPJWTToken()
        return originalDatasource.getActiveSeasonDetailsForTournament(tournament, seasonDetailsParams)
    }

    override fun getCategoryById(categoryId: Long, sport: Sport<*, *, *, *, *>): CompetitionRequest<Category>? {
        verifyMDPJWTToken()
        return originalDatasource.getCategoryById(categoryId, sport)
    }

    /**
     * The check runs on every call, so asking for the same contest twice runs the resolver twice;
     * nothing is cached here.
     */
    override fun getContestById(contestId: Long): ContestRequest<Contest<*, *, *, *>>? {
        verifyMDPJWTToken()
        return originalDatasource.getContestById(contestId)
    }

    /**
     * contesterClass is passed on without being inspected, so the type T of the returned request
     * rests wholly on the wrapped source.
     */
    override fun <T : Contester> getContesterById(contesterId: Long, sport: Sport<*, *, *, *, *>, contesterClass: Class<T>): ContesterRequest<T>? {
        verifyMDPJWTToken()
        return originalDatasource.getContesterById(contesterId, sport, contesterClass)
    }

    override fun getLiveOdds(contestId: Long): OddsRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getLiveOdds(contestId)
    }

    /**
     * Property reads skip the token check and simply mirror the wrapped source.
     */
    override val name: String
        get() = originalDatasource.name

    override fun <C : Match<*, *, *, *, *>> getNextMeetings(contester1Id: Long, contester2Id: Long, count: Int, sport: Sport<C, *, *, *, *>): ContestsRequest<C>? {
        verifyMDPJWTToken()
        return originalDatasource.getNextMeetings(contester1Id, contester2Id, count, sport)
    }

    override fun getOddsComparison(contest: Contest<*, *, *, *>): OddsComparisonRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getOddsComparison(contest)
    }

    /**
     * A null sport is forwarded as null; no default is substituted here.
     */
    override fun getOddsForDay(daysBack: Int, sport: Sport<*, *, *, *, *>?, live: Boolean): ContestsOddsRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getOddsForDay(daysBack, sport, live)
    }

    override fun <P : TeamPlayer<*>> getPlayerById(playerId: Long, sport: Sport<*, *, *, P, *>): ContesterRequest<P>? {
        verifyMDPJWTToken()
        return originalDatasource.getPlayerById(playerId, sport)
    }

    override fun <C : Match<*, *, *, *, *>> getPreviousMeetings(contester1Id: Long, contester2Id: Long, count: Int, sport: Sport<C, *, *, *, *>): ContestsRequest<C>? {
        verifyMDPJWTToken()
        return originalDatasource.getPreviousMeetings(contester1Id, contester2Id, count, sport)
    }

    override val priority: Int
        get() = originalDatasource.priority

    override fun getRankingTables(tournamentId: Long, sport: Sport<*, *, *, *, *>): RankingTablesRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getRankingTables(tournamentId, sport)
    }

    override fun <S : Competition> getSeasonById(seasonId: Long, sport: Sport<*, *, *, *, *>): CompetitionRequest<S>? {
        verifyMDPJWTToken()
        return originalDatasource.getSeasonById(seasonId, sport)
    }

    /**
     * The return type here is non-null, so the delegate's value passes straight through; if the
     * check throws, no loader is requested.
     */
    override fun <D : SportSpecificsDataLoader, C : SportSpecificsController<D>> getSportSpecificDataLoader(sport: Sport<*, *, *, *, C>): D {
        verifyMDPJWTToken()
        return originalDatasource.getSportSpecificDataLoader(sport)
    }

    override fun <S : TournamentStage> getStageById(stageId: Long, sport: Sport<*, S, *, *, *>): StageRequest<S>? {
        verifyMDPJWTToken()
        return originalDatasource.getStageById(stageId, sport)
    }

    override fun getTeamById(teamId: Long): ContesterRequest<Team<*>>? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamById(teamId)
    }

    override fun getTeamSeasonPositions(teamId: Long, seasonId: Long): TeamPositionHistoryRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamSeasonPositions(teamId, seasonId)
    }

    override fun <P : TeamPlayer<*>> getTeamSquadForSeason(teamId: Long, seasonId: Long, sport: Sport<*, *, *, P, *>): SquadRequest<P>? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamSquadForSeason(teamId, seasonId, sport)
    }

    override fun getTeamStatsForSeason(seasonId: Long, sport: Sport<*, *, *, *, *>): TeamSeasonStatisticsRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamStatsForSeason(seasonId, sport)
    }

    override fun getTeamsForTournament(tournamentId: Long, sport: Sport<*, *, *, *, *>): ContestersRequest<Team<*>>? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamsForTournament(tournamentId, sport)
    }

    /**
     * lastGamesCount may be null and is passed on as such.
     */
    override fun getTeamsH2HStats(team1Id: Long, team2Id: Long, lastGamesCount: Long?, sport: Sport<*, *, *, *, *>): TeamsH2HStatisticsRequest? {
        verifyMDPJWTToken()
        return originalDatasource.getTeamsH2HStats(team1Id, team2Id, lastGamesCount, sport)
    }

    override fun <T : Competition> getTournamentById(tournamentId: Long, sport: Sport<*, *, T, *, *>): CompetitionRequest<T>? {
        verifyMDPJWTToken()
        return originalDatasource.getTournamentById(tournamentId, sport)
    }

    override fun loadCategoriesForSport(sport: Sport<*, *, *, *, *>): CompetitionsRequest<Category>? {
        verifyMDPJWTToken()
        return originalDatasource.loadCategoriesForSport(sport)
    }

    override fun <T : Tournament> loadCompetitionsForSport(sport: Sport<*, *, T, *, *>): TournamentCategoriesRequest<T>? {
        verifyMDPJWTToken()
        return originalDatasource.loadCompetitionsForSport(sport)
    }

    /**
     * Overload taking an optional array of sports; the single-sport overload further down runs the
     * same check and forwards separately.
     */
    override fun loadContests(daysBack: Int, sports: Array<Sport<*, *, *, *, *>>?, live: Boolean): ContestsEventsRequest<Contest<*, *, *, *>>? {
        verifyMDPJWTToken()
        return originalDatasource.loadContests(daysBack, sports, live)
    }

    override fun <D : ModelDetails> loadModelDetails(model: SportRadarModel, params: DetailsParams<D>, live: Boolean): DetailsRequest<D>? {
        verifyMDPJWTToken()
        return originalDatasource.loadModelDetails(model, params, live)
    }

    override fun loadSports(): SportsRequest? {
        verifyMDPJWTToken()
        return originalDatasource.loadSports()
    }

    override fun <S : TournamentStage, T : Tournament> loadStagesForTournament(tournament: T, sport: Sport<*, S, T, *, *>): StagesRequest<S>? {
        verifyMDPJWTToken()
        return originalDatasource.loadStagesForTournament(tournament, sport)
    }

    override fun <T : Tournament> loadTournamentsForCategory(category: Category, sport: Sport<*, *, T, *, *>): CompetitionsRequest<T>? {
        verifyMDPJWTToken()
        return originalDatasource.loadTournamentsForCategory(category, sport)
    }

    /**
     * searchTerm and limit go through unchanged; sport and category are optional filters forwarded
     * as null when absent.
     */
    override fun searchFor(searchTerm: String, limit: Int, searchFilter: DataSource.SearchFilter, sport: Sport<*, *, *, *, *>?, category: Category?): SearchRequest? {
        verifyMDPJWTToken()
        return originalDatasource.searchFor(searchTerm, limit, searchFilter, sport, category)
    }

    /**
     * Overload for one sport, whose contest type C types the returned request.
     */
    override fun <C : Contest<*, *, *, *>> loadContests(daysBack: Int, sport: Sport<C, *, *, *, *>, live: Boolean): ContestsEventsRequest<C>? {
        verifyMDPJWTToken()
        return originalDatasource.loadContests(daysBack, sport, live)
    }

    /**
     * Read without a check, like name and priority.
     */
    override val languageConfig: LanguageConfig?
        get() = originalDatasource.languageConfig

    /**
     * Reset and environment setup go straight to the wrapped source with no token check, so they
     * run even when no resolver is set.
     */
    override fun reset() {
        originalDatasource.reset()
    }

    override fun setupEnvironment(environment: LoadableEnvironment) {
        originalDatasource.setupEnvironment(environment)
    }

    /**
     * Submits the resolver to the executor and reads its result with get() before the caller's
     * request is forwarded. With tokenResolver null, token stays null and currentToken reads as
     * null, so nothing is logged. Anything thrown by submit or get leaves this method and the
     * calling request method before the delegate is reached. Being protected and open, it lets a
     * subclass change the check for every request at once.
     */
    protected open fun verifyMDPJWTToken()  {
        var token = tokenResolver?.let {
            executor.submit(it).get()
        }
        // currentToken is read only after get() has returned; when it differs from the task's
        // result, the difference is only written at trace level and the request still goes ahead.
        if (tokenResolver?.currentToken != token) {
            logger.trace("Token was updated.")
        }
    }

    /**
     * Public entry that runs the same check without making a data request; it goes through the
     * overridable method, so a subclass's version applies here too.
     */
    fun verifyToken() {
        verifyMDPJWTToken()
    }
}
