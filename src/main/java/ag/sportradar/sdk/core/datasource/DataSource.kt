/*
 * Declares what a sports data provider must offer: loaders for sports, categories, tournaments,
 * stages, seasons, contests, contesters, odds, rankings and search, keyed by ids, days or models.
 * Every loader except getSportSpecificDataLoader returns a nullable request object rather than the
 * data itself, so callers must check for null before using it. Generic bounds tie each result type
 * to the Sport passed in. For example, loadStagesForTournament given a Sport<*, S, T, *, *> and a
 * tournament of type T yields StagesRequest<S>. A mismatched sport and tournament therefore fails
 * at compile time. Only name, priority and languageConfig have default bodies.
 */
package ag.sportradar.sdk.core.datasource

import ag.sportradar.sdk.core.controller.SportSpecificsController
import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader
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

/**
 * Implementations must supply every abstract member. Kotlin forbids overrides from redeclaring
 * default arguments, so searchFor's defaults (25 results, the All filter, null sport and null
 * category) hold for every implementation.
 */
public interface DataSource {

    /**
     * The values name the scopes a search may be narrowed to, matching searchFor's filterSport and
     * filterCategory arguments. Both arguments default to null, and nothing in the signature
     * requires the matching argument when a filter other than All is chosen.
     */
    public enum class SearchFilter {
        All, TeamsForSport, PlayersForSport, TeamsForCategory, PlayersForCategory
    }

    /**
     * Is "Default" unless an implementation overrides it.
     */
    public val name: String
        get() = "Default"

    /**
     * Is a plain Int defaulting to 0. The interface sets no range, so negative or equal values
     * across implementations are allowed.
     */
    public val priority: Int
        get() = 0

    /**
     * Is null by default, so an implementation without language settings needs no override, and
     * callers must handle the null case.
     */
    public val languageConfig: LanguageConfig?
        get() = null

    /**
     * Hands the implementation the LoadableEnvironment it will work with. The interface neither
     * fixes when this is called nor forbids calling it more than once.
     */
    public fun setupEnvironment(environment: LoadableEnvironment)

    /**
     * Takes no arguments and returns nothing, so what an implementation clears here is its own
     * concern. The interface defines no order relative to setupEnvironment.
     */
    public fun reset()

    // Basic data loading
    public fun <D : ModelDetails> loadModelDetails(model: SportRadarModel, params: DetailsParams<D>, withAdditionalExtendedData: Boolean): DetailsRequest<D>?
    public fun <T : Tournament> loadTournamentsForCategory(
            category: Category,
            sportClass: Sport<*, *, T, *, *>
    ): CompetitionsRequest<T>?
    public fun loadCategoriesForSport(sport: Sport<*, *, *, *, *>): CompetitionsRequest<Category>?
    public fun <T : Tournament> loadCompetitionsForSport(sport: Sport<*, *, T, *, *>): TournamentCategoriesRequest<T>?
    public fun <C : Contest<*, *, *, *>> loadContests(day: Int, sport: Sport<C, *, *, *, *>, live: Boolean):
        ContestsEventsRequest<C>?
    public fun loadContests(day: Int, sports: Array<Sport<*, *, *, *, *>>?, live: Boolean): ContestsEventsRequest<Contest<*, *, *, *>>?

    public fun loadSports(): SportsRequest?

    // Search api
    public fun searchFor(query: String, resultsLimit: Int = 25, filter: SearchFilter = SearchFilter.All, filterSport: Sport<*, *, *, *, *>? = null, filterCategory: Category? = null): SearchRequest?

    // Sport specific data loaders
    public fun <D : SportSpecificsDataLoader, C: SportSpecificsController<D>> getSportSpecificDataLoader(sport: Sport<*, *, *, *, C>): D

    // Odds
    public fun getLiveOdds(eventId: Long): OddsRequest?
    public fun getOddsForDay(day: Int, sport: Sport<*, *, *, *, *>?, sortForTable: Boolean): ContestsOddsRequest?
    public fun getOddsComparison(contest: Contest<*, *, *, *> ): OddsComparisonRequest?

    // Tournaments
    public fun <T: Competition> getTournamentById(id: Long, sport: Sport<*, *, T, *, *>): CompetitionRequest<T>?
    public fun <S: TournamentStage, T: Tournament> loadStagesForTournament(tournament: T, sport: Sport<*, S, T, *, *>): StagesRequest<S>?
    public fun <S: TournamentStage> getStageById(id: Long, sport: Sport<*, S, *, *, *>): StageRequest<S>?

    public fun <S : Competition> getSeasonById(id: Long, sport: Sport<*, *, *, *, *>): CompetitionRequest<S>?
    public fun <D : SeasonDetails<*>> getActiveSeasonDetailsForTournament(
            tournament: Tournament,
            params: DetailsParams<D>
    ): DetailsRequest<D>?
    public fun getCategoryById(id: Long, sport: Sport<*, *, *, *, *>): CompetitionRequest<Category>?

    // Contests
    public fun <C : Match<*, *, *, *, *>> getNextMeetings(homeTeamId: Long, awayTeamId: Long, limit: Int, sport: Sport<C, *, *, *, *>): ContestsRequest<C>?
    public fun <C : Match<*, *, *, *, *>> getPreviousMeetings(homeTeamId: Long, awayTeamId: Long, limit: Int, sport: Sport<C, *, *, *, *>): ContestsRequest<C>?
    public fun getContestById(id: Long): ContestRequest<Contest<*, *, *, *>>?

    // Contesters
    public fun <T : Contester> getContesterById(id: Long, sport: Sport<*, *, *, *, *>, expectedClass: Class<T>): ContesterRequest<T>?
    public fun getTeamById(id: Long): ContesterRequest<Team<*>>?
    public fun <P : TeamPlayer<*>> getPlayerById(id: Long, sport: Sport<*, *, *, P, *>): ContesterRequest<P>?
    public fun <P : TeamPlayer<*>> getTeamSquadForSeason(
            teamId: Long,
            seasonId: Long,
            sport: Sport<*, *, *, P, *>
    ): SquadRequest<P>?
    public fun getTeamStatsForSeason(teamId: Long, sport: Sport<*, *, *, *, *>): TeamSeasonStatisticsRequest?
    public fun getTeamSeasonPositions(teamId: Long, seasonId: Long): TeamPositionHistoryRequest?
    public fun getTeamsForTournament(tournamentId: Long, sport: Sport<*, *, *, *, *>): ContestersRequest<Team<*>>?
    public fun getTeamsH2HStats(teamId: Long, otherTeamId: Long, sassonId: Long?, sport: Sport<*, *, *, *, *>): TeamsH2HStatisticsRequest?
    // Rankings
    public fun getRankingTables(competitionId: Long, sport: Sport<*, *, *, *, *>): RankingTablesRequest?

}
