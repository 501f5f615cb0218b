/*
 * Wraps another DataSource so that every loading request first gives the MDP token resolver a
 * chance to run, then forwards the call with its arguments unchanged and returns the wrapped
 * result as is. Token refreshing runs the resolver through the executor and waits for its value,
 * so each request pays for that wait before the wrapped call starts. Subclasses hook in by
 * overriding refreshToken, which all forwarding methods and forceRefreshToken reach through
 * virtual dispatch. Configuration and lifecycle members such as reset, setupEnvironment, priority,
 * name and languageConfig delegate directly without touching the token.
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
 * DS is declared out because it appears only in the read-only wrappedDataSource property, so a
 * wrapper of FishnetDataSource can be used where a wrapper of the DataSource type is expected.
 * tokenResolver may be null, in which case refreshing does nothing beyond the comparison.
 */
open class TokenRefreshingDataSource<out DS : DataSource>(
    protected val wrappedDataSource: DS,
    protected val tokenResolver: MDPTokenResolver?,
    private val executor: ExecutorWrapper
) : DataSource {
    /**
     * Named after this base class, so subclasses log under the same logger name.
     */
    protected val logger: Logger = LoggerFactory.getLogger(TokenRefreshingDataSource::class.java)

    /**
     * Protected and open so subclasses can run extra steps after the base refresh; callers outside
     * the hierarchy use forceRefreshToken. Any exception from the executor call is not caught
     * here, so it leaves the calling forwarding method before the wrapped source is reached.
     */
    protected open fun refreshToken() {
        // With a resolver, it is submitted to the executor and get() waits for the token it
        // produces; with no resolver, latestToken is null and nothing is submitted.
        val latestToken = tokenResolver?.let { executor.submit(it).get() }

        // Compares the resolver's currentToken with the freshly returned value and only logs when
        // they differ; the result changes no state here. With a null resolver both sides are null,
        // so nothing is logged.
        if (tokenResolver?.currentToken != latestToken) {
            logger.trace("Token was updated.")
        }
    }

    /**
     * Public entry to the protected refresh; because refreshToken is open, the subclass override
     * runs, so in the Fishnet wrapper this also rewrites the Authorization header.
     */
    fun forceRefreshToken() {
        refreshToken()
    }

    // BEGIN FORWARDING METHODS
    // loadable methods - refresh token then call wrapped method

    override fun searchFor(
        searchTerm: String,
        count: Int,
        searchFilter: DataSource.SearchFilter,
        sport: Sport<*, *, *, *, *>?,
        category: Category?
    ): SearchRequest? {
        // Refresh comes before delegation so the wrapped request is built after any token-driven
        // setup a subclass performs; a null request from the wrapped source is returned as is.
        refreshToken()
        return wrappedDataSource.searchFor(searchTerm, count, searchFilter, sport, category)
    }

    override fun loadSports(): SportsRequest? {
        refreshToken()
        return wrappedDataSource.loadSports()
    }

    /**
     * Single-sport overload; the type parameter C from the sport is carried through to the
     * returned request unchanged.
     */
    override fun <C : Contest<*, *, *, *>> loadContests(count: Int, sport: Sport<C, *, *, *, *>, isForLive: Boolean): ContestsEventsRequest<C>? {
        refreshToken()
        return wrappedDataSource.loadContests(count, sport, isForLive)
    }

    /**
     * Multi-sport overload; a null sportsToFetch array is passed straight through, and what it
     * means is decided by the wrapped source.
     */
    override fun loadContests(
        numberOfResultsPerSport: Int,
        sportsToFetch: Array<Sport<*, *, *, *, *>>?,
        isForLive: Boolean
    ): ContestsEventsRequest<Contest<*, *, *, *>>? {
        refreshToken()
        return wrappedDataSource.loadContests(numberOfResultsPerSport, sportsToFetch, isForLive)
    }

    /**
     * live is forwarded unchanged; a null sport is passed through to the wrapped source.
     */
    override fun getOddsForDay(
        count: Int,
        sport: Sport<*, *, *, *, *>?,
        live: Boolean,
    ): ContestsOddsRequest? {
        refreshToken()
        return wrappedDataSource.getOddsForDay(count, sport, live)
    }

    override fun <T : Tournament> loadCompetitionsForSport(
        sport: Sport<*, *, T, *, *>
    ): TournamentCategoriesRequest<T>? {
        refreshToken()
        return wrappedDataSource.loadCompetitionsForSport(sport)
    }

    override fun loadCategoriesForSport(sport: Sport<*, *, *, *, *>): CompetitionsRequest<Category>? {
        refreshToken()
        return wrappedDataSource.loadCategoriesForSport(sport)
    }

    override fun <T : Tournament> loadTournamentsForCategory(category: Category, sport: Sport<*, *, T, *, *>): CompetitionsRequest<T>? {
        refreshToken()
        return wrappedDataSource.loadTournamentsForCategory(category, sport)
    }

    /**
     * Unlike the other forwarding methods, this returns a non-null loader, so the wrapped source's
     * value is returned directly with no nullable result.
     */
    override fun <D:SportSpecificsDataLoader, C: SportSpecificsController<D>>getSportSpecificDataLoader (sport: Sport<*, *, *, *, C>): D {
        refreshToken()
        return wrappedDataSource.getSportSpecificDataLoader(sport)
    }

    override fun <S : TournamentStage, T : Tournament> loadStagesForTournament(
        tournament: T,
        sport: Sport<*, S, T, *, *>
    ): StagesRequest<S>? {
        refreshToken()
        return wrappedDataSource.loadStagesForTournament(tournament, sport)
    }

    /**
     * isForLive and the typed params are forwarded unchanged, so the detail type D requested by
     * the caller is what the wrapped request yields.
     */
    override fun <D : ModelDetails> loadModelDetails(
        model: SportRadarModel,
        params: DetailsParams<D>,
        isForLive: Boolean
    ): DetailsRequest<D>? {
        refreshToken()
        return wrappedDataSource.loadModelDetails(model, params, isForLive)
    }

    override fun <C : Match<*, *, *, *, *>> getPreviousMeetings(
        teamOneId: Long,
        teamTwoId: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>
    ): ContestsRequest<C>? {
        refreshToken()
        return wrappedDataSource.getPreviousMeetings(teamOneId, teamTwoId, count, sport)
    }

    override fun <C : Match<*, *, *, *, *>> getNextMeetings(
        teamOneId: Long,
        teamTwoId: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>
    ): ContestsRequest<C>? {
        refreshToken()
        return wrappedDataSource.getNextMeetings(teamOneId, teamTwoId, count, sport)
    }

    override fun <D : SeasonDetails<*>> getActiveSeasonDetailsForTournament(
        tournament: Tournament,
        seasonDetailsParams: DetailsParams<D>
    ): DetailsRequest<D>? {
        refreshToken()
        return wrappedDataSource.getActiveSeasonDetailsForTournament(tournament, seasonDetailsParams)
    }

    override fun getOddsComparison(contest: Contest<*, *, *, *>): OddsComparisonRequest? {
        refreshToken()
        return wrappedDataSource.getOddsComparison(contest)
    }

    /**
     * Reset skips the token refresh and only delegates to the wrapped source.
     */
    override fun reset() {
        wrappedDataSource.reset()
    }

    override fun <C : Competition> getTournamentById(
        id: Long,
        sport: Sport<*, *, C, *, *>
    ): CompetitionRequest<C>? {
        refreshToken()
        return wrappedDataSource.getTournamentById(id, sport)
    }

    override fun <S : Competition> getSeasonById(
        id: Long,
        sport: Sport<*, *, *, *, *>
    ): CompetitionRequest<S>? {
        refreshToken()
        return wrappedDataSource.getSeasonById(id, sport)
    }

    override fun getCategoryById(id: Long, sport: Sport<*, *, *, *, *>): CompetitionRequest<Category>? {
        refreshToken()
        return wrappedDataSource.getCategoryById(id, sport)
    }

    override fun <S : TournamentStage> getStageById(
        id: Long,
        sport: Sport<*, S, *, *, *>
    ): StageRequest<S>? {
        refreshToken()
        return wrappedDataSource.getStageById(id, sport)
    }

    /**
     * Id lookups follow the same refresh-then-delegate pattern; ids are passed without validation.
     */
    override fun getContestById(id: Long): ContestRequest<Contest<*, *, *, *>>? {
        refreshToken()
        return wrappedDataSource.getContestById(id)
    }

    override fun getTeamById(id: Long): ContesterRequest<Team<*>>? {
        refreshToken()
        return wrappedDataSource.getTeamById(id)
    }

    override fun <T : Contester> getContesterById(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        contesterClass: Class<T>
    ): ContesterRequest<T>? {
        refreshToken()
        return wrappedDataSource.getContesterById(id, sport, contesterClass)
    }

    override fun <P : TeamPlayer<*>> getPlayerById(
        id: Long,
        sport: Sport<*, *, *, P, *>
    ): ContesterRequest<P>? {
        refreshToken()
        return wrappedDataSource.getPlayerById(id, sport)
    }

    override fun getRankingTables(
        tournamentOrSeasonId: Long,
        sport: Sport<*, *, *, *, *>
    ): RankingTablesRequest? {
        refreshToken()
        return wrappedDataSource.getRankingTables(tournamentOrSeasonId, sport)
    }

    override fun <P : TeamPlayer<*>> getTeamSquadForSeason(
        teamId: Long,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>
    ): SquadRequest<P>? {
        refreshToken()
        return wrappedDataSource.getTeamSquadForSeason(teamId, seasonId, sport)
    }

    override fun getTeamsForTournament(
        seasonOrTournamentId: Long,
        sport: Sport<*, *, *, *, *>
    ): ContestersRequest<Team<*>>? {
        refreshToken()
        return wrappedDataSource.getTeamsForTournament(seasonOrTournamentId, sport)
    }

    override fun getTeamStatsForSeason(
        seasonId: Long,
        sport: Sport<*, *, *, *, *>
    ): TeamSeasonStatisticsRequest? {
        refreshToken()
        return wrappedDataSource.getTeamStatsForSeason(seasonId, sport)
    }

    /**
     * A null seasonId is forwarded as is; this wrapper adds no default season.
     */
    override fun getTeamsH2HStats(
        teamOneId: Long,
        teamTwoId: Long,
        seasonId: Long?,
        sport: Sport<*, *, *, *, *>
    ): TeamsH2HStatisticsRequest? {
        refreshToken()
        return wrappedDataSource.getTeamsH2HStats(teamOneId, teamTwoId, seasonId, sport)
    }

    override fun getLiveOdds(contestId: Long): OddsRequest? {
        refreshToken()
        return wrappedDataSource.getLiveOdds(contestId)
    }

    override fun getTeamSeasonPositions(teamId: Long, seasonId: Long): TeamPositionHistoryRequest? {
        refreshToken()
        return wrappedDataSource.getTeamSeasonPositions(teamId, seasonId)
    }

    /**
     * Priority, name and languageConfig are read from the wrapped source on each access, so the
     * wrapper reports the same values and never refreshes the token for them.
     */
    override val priority: Int
        get() = wrappedDataSource.priority

    override val name: String
        get() = wrappedDataSource.name

    /**
     * Environment setup goes only to the wrapped source; the wrapper keeps no environment of its
     * own.
     */
    override fun setupEnvironment(environment: LoadableEnvironment) {
        wrappedDataSource.setupEnvironment(environment)
    }

    override val languageConfig: LanguageConfig?
        get() = wrappedDataSource.languageConfig

}
