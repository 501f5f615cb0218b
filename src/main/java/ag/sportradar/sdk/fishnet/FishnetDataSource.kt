/*
 * FishnetDataSource implements DataSource by turning each query into a request object. Each
 * request shares the Fishnet configuration, a lazily built model resolver and the
 * LoadableEnvironment that setupEnvironment stores. Contest listings for a day offset take one of
 * three routes: Formula One stage days, stage-day feeds for cycling and other motorsports, or
 * per-sport event feeds; a strict flag swaps in a distinct-event request. For Formula One, the
 * stage day is fetched on the executor and each stage's details are loaded; the result is compared
 * with the copy kept in todayStages to build event maps, and a day stamp lets callers skip
 * refetching on the same calendar day. setupEnvironment must run before any method that passes the
 * environment on, and nested loader classes provide the sport-specific data.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.controller.SportSpecificsController
import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.CustomEventConstructingContest
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.SeasonDetails
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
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
import ag.sportradar.sdk.core.request.GenericRequest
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
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.datasource.AbstractDetailsLoader
import ag.sportradar.sdk.fishnet.datasource.motorsport.MotorsportStageDetailsLoader
import ag.sportradar.sdk.fishnet.itf.FishnetITFDayInfoRequest
import ag.sportradar.sdk.fishnet.model.ContestsHotnessFactorRequest
import ag.sportradar.sdk.fishnet.model.FishnetTennisDoublesTeam
import ag.sportradar.sdk.fishnet.model.FishnetTennisSinglesTeam
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.fishnet.parser.SeasonParser
import ag.sportradar.sdk.fishnet.request.FishnetBetGetRequest
import ag.sportradar.sdk.fishnet.request.FishnetEventGetRequest
import ag.sportradar.sdk.fishnet.request.FishnetOddsMatchRequest
import ag.sportradar.sdk.fishnet.request.FishnetOddsTournamentRequest
import ag.sportradar.sdk.fishnet.request.FishnetSearchRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonUniqueTeamStatsRequest
import ag.sportradar.sdk.fishnet.request.FishnetTournamentTeamsRequest
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentLivetableRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetLiveOddsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetTeamsH2HVersusRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetSeasonInfoRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageDayRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageInfoRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageSeasonsRequest
import ag.sportradar.sdk.fishnet.request.motorsport.StageDayResponse
import ag.sportradar.sdk.fishnet.request.team.FishnetSeasonTeamPositionHistoryRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamMeetingsRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamPlayerFactsRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamSeasonSquadRequest
import ag.sportradar.sdk.fishnet.request.team.TemporalDirection
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisCalendarRequest
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisCompetitorsRequest
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisLastTournamentsRequest
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisRankingRequest
import ag.sportradar.sdk.sports.itf.ITFMatchInfoRequest
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingDataLoader
import ag.sportradar.sdk.sports.model.cycling.CyclingSeason
import ag.sportradar.sdk.sports.model.cycling.isCycling
import ag.sportradar.sdk.sports.model.motorsport.AnyMotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDataLoader
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason
import ag.sportradar.sdk.sports.model.motorsport.isOneOfMotosports
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStageDetailsParams
import ag.sportradar.sdk.sports.model.motorsport.formulaone.isFormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.Motorbikes
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloDataLoader
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerDataLoader
import ag.sportradar.sdk.sports.model.soccer.SoccerSeason
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisDataLoader
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisRankingType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournament

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.NotImplementedError

import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.slf4j.LoggerFactory

/**
 * Most methods only build a request object and return it without loading anything;
 * getOddsComparison and getStageDayIfNecessary instead block on the executor until their data
 * arrives.
 */
class FishnetDataSource(
    var fishnetConfig: FishnetConfiguration,
) : DataSource {

    private val logger = LoggerFactory.getLogger(FishnetDataSource::class.java)

    /**
     * Built on first use from a provider that receives this data source; the Formula One mapping,
     * the stage-day check and the odds comparison all submit work here and wait on the returned
     * future.
     */
    internal val executor: ExecutorWrapper by lazy(ExecutorProvider(this))

    /**
     * Set only by setupEnvironment; because it is lateinit, any factory method that passes it on
     * throws UninitializedPropertyAccessException if called before setup.
     */
    internal lateinit var environment: LoadableEnvironment

    /**
     * Null until a same-day (offset 0) Formula One stage fetch returns an empty map; from then on
     * getStageDayIfNecessary skips offset 0 fetches until the calendar date changes.
     */
    private var lastStageDayRequestTime: Date? = null

    override fun setupEnvironment(environment: LoadableEnvironment) {
        this.environment = environment
    }

    @Suppress("UNCHECKED_CAST")
    override fun <C : Contest<*, *, *, *>> loadContests(
        minusPlusSevenDays: Int,
        sport: Sport<C, *, *, *, *>,
        strict: Boolean
    ): ContestsEventsRequest<C> {
        // Offsets outside -7..7 give an empty request, so 8 or -8 never reach a feed; 7 and -7 are
        // still served.
        return if (minusPlusSevenDays !in -7..7) EmptySportContestsRequest()
        else {
            // Branches are tested in order, so a sport for which isFormulaOne is true takes the
            // Formula One route even if it also matches the stage-day branch.
            when {
                sport.isFormulaOne() -> FormulaOneContestsRequest(this, minusPlusSevenDays)
                sport.isCycling || sport.isOneOfMotosports() -> ContestsByStageDayRequest(
                    this,
                    sport,
                    minusPlusSevenDays
                )
                else -> {
                    // The lazy wrapper means the per-sport feed request is only built when strict
                    // is false; in strict mode a distinct-event request for this one sport is
                    // returned and cast unchecked to the caller's contest type.
                    lazy(SingleSportFeedRequestProvider(minusPlusSevenDays, sport, this)).let {
                        if (strict) distinctEventGetRequest(arrayOf<Sport<*, *, *, *, *>>(sport)) as ContestsEventsRequest<C>
                        else it.value
                    }
                }
            }
        }
    }

    /**
     * The Fishnet configuration also serves as the language configuration, so changing
     * fishnetConfig changes both at once.
     */
    override val languageConfig get() = fishnetConfig

    /**
     * Same -7..7 offset rule as the single-sport overload; a null sports array is passed unchanged
     * to both the full-feed provider and the distinct request.
     */
    override fun loadContests(
        minusPlusSevenDays: Int,
        sports: Array<Sport<*, *, *, *, *>>?,
        strict: Boolean
    ): ContestsEventsRequest<Contest<*, *, *, *>> = if (minusPlusSevenDays !in -7..7) EmptyContestsRequest()
    else lazy(MultipleFullRequestProvider(this, minusPlusSevenDays, sports)).let {
        if (strict) distinctEventGetRequest(sports)
        else it.value
    }

    private fun distinctEventGetRequest(sports: Array<Sport<*, *, *, *, *>>?): ContestsEventsRequest<Contest<*, *, *, *>> =
        DistinctEventGetRequest(sports, this)

    /**
     * Compares dates only by formatted date, not datetime
     *
     * @return 0 if dates are equal, a positive value if date1 > date2, a negative value if date1 < date2;
     * a missing date counts as the earlier one
     */
    private fun compareDateWithoutTime(date1: Date?, date2: Date?): Int {
        // Two missing dates compare equal, and a missing date sorts before any present one, so a
        // null lastStageDayRequestTime never matches the current time.
        return when {
            date1 == null && date2 == null -> 0
            date1 == null -> -1
            date2 == null -> 1
            else -> {
                val formattedDate1 = dateFormatWithoutTime.format(date1)
                val formattedDate2 = dateFormatWithoutTime.format(date2)
                // The formatted strings are compared as text; getStageDayIfNecessary only tests
                // the result for zero, so only whether the two dates format the same matters
                // there.
                formattedDate1.compareTo(formattedDate2)
            }
        }
    }

    /**
     * One shared, lazily built formatter wrapper, reached from compareDateWithoutTime on whatever
     * thread calls getStageDayIfNecessary.
     */
    private val dateFormatWithoutTime: ConcurrentDateFormatAccess by lazy(DateFormatWithoutTimeProvider)

    /**
     * Builds an ITF day-info request for the given day offset, using the same configuration,
     * resolver and environment as the other requests.
     */
    fun getITFDayInfoRequest(minusPlusDays: Int): ITFMatchInfoRequest =
        FishnetITFDayInfoRequest(
            minusPlusDays,
            fishnetConfig,
            modelResolver,
            environment,
        )

    /**
     * Event feed request restricted to Tennis with the "itf" argument; it returns the request
     * unstarted.
     */
    fun getITFEventGetRequest(): ContestsEventsRequest<TennisMatch> =
        FishnetEventGetRequest(
            arrayOf<Sport<*, *, *, *, *>>(Tennis),
            fishnetConfig,
            modelResolver,
            environment,
            "itf"
        )

    /**
     * Nothing runs until the Callable is invoked. It then fetches the Formula One stage day, loads
     * full details for each race stage and attaches the sorted races. It diffs each stage against
     * the copy last seen in todayStages and returns the stage-to-events map with the smallest
     * expiry among the loaded details.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getFormulaOneEventMappingCallable(
        minusPlusDays: Int
    ): Callable<GenericResponse<Map<MotorsportRaceStage<*, *>, List<Event<Contester>>>>> = Callable {
        // Blocks the calling thread until the stage-day request finishes; a failure there surfaces
        // from the future's get and ends the whole mapping.
        val stageDayResponse: StageDayResponse =
            executor.submit(
                FishnetStageDayRequest(
                    FormulaOne,
                    minusPlusDays,
                    fishnetConfig,
                    modelResolver,
                    environment
                )
            ).get()
        // A LinkedHashMap keeps stages in the order the stage-day response listed them.
        val mapped = LinkedHashMap<MotorsportRaceStage<*, *>, List<Event<Contester>>>()
        val expiryTimestamps = ArrayList<Long?>()
        // A null stageEvents list skips the loop, so the result is an empty map with expiry 0;
        // entries that are not MotorsportRaceStage are ignored.
        stageDayResponse.stageEvents?.forEach { contest ->
            if (contest is MotorsportRaceStage<*, *>) {
                // Details are loaded synchronously, once per stage, with all Formula One detail
                // parameters and shouldUpdate false.
                val details: DetailsResponse<*> =
                    MotorsportStageDetailsLoader(
                        contest,
                        modelResolver,
                        environment
                    ).load(
                        FormulaOneRaceStageDetailsParams().all(),
                        false,
                        fishnetConfig
                    )
                // The cast allows null, so a stage whose details came back empty gets no races and
                // stageRaces ends up null.
                val stageDetails = details.details as FormulaOneRaceStageDetails?
                expiryTimestamps.add(details.expiryTimestamp)
                // Practices, qualifications and the single race are joined and then sorted by the
                // two selectors given to compareBy, first FormulaOneRaceType and then
                // FormulaOneRaceId; an empty result is stored as null rather than an empty list.
                val races = (stageDetails?.practices.orEmpty() +
                        stageDetails?.qualifications.orEmpty() +
                        listOfNotNull(stageDetails?.race)) as List<AnyMotorsportRace>
                contest.stageRaces = races
                    .sortedWith(
                        compareBy(FormulaOneRaceType, FormulaOneRaceId)
                    )
                    .ifEmpty { null }

                // Forget expired stages before comparing with the previously seen version of this stage
                todayStages.filterValues {
                    (it as? MergableContest)?.hasExpired() ?: false
                }.keys.takeIf {
                    // Only stored stages that are MergableContest and report hasExpired are
                    // dropped; any other stored contest stays until its id is overwritten.
                    it.isNotEmpty()
                }?.let {
                    // Removing from the keys view removes the matching entries from the map
                    // itself; this pruning repeats for every stage in the loop.
                    todayStages.keys.removeAll(it)
                }
                // Lookup is by stage id, so a refreshed object for the same stage is compared with
                // the object from the previous run.
                val previousStage = todayStages[contest.id]
                if (previousStage != null) {
                    // Events come only from comparing the previous and the current stage. If the
                    // stage does not implement CustomEventConstructingContest, or its result
                    // cannot be cast, this stage adds nothing to the map, not even its key.
                    mapped.putAll(
                        (contest as? CustomEventConstructingContest)?.generateEvents(
                            previousStage,
                            contest
                        ) as? Map<MotorsportRaceStage<*, *>, List<Event<Contester>>> ?: emptyMap()
                    )
                } else {
                    // A stage seen for the first time, or again after expiring, maps to no events
                    // because there is nothing to compare it with yet.
                    mapped[contest] = emptyList()
                }
                // The current stage replaces the stored one after the comparison, so the next run
                // compares against this version.
                todayStages[contest.id] = contest
            }
        }
        // The smallest non-null expiry wins; for timestamps 120, null and 90 the response expires
        // at 90, and with none present it uses 0.
        val minValue = expiryTimestamps.filterNotNull().minOrNull() ?: 0L
        GenericResponse(mapped, minValue)
    }

    /**
     * Shared by every run of the Formula One mapping, keyed by contest id; reset() does not clear
     * it, so stages persist across resets until they expire or are replaced.
     */
    private val todayStages = ConcurrentHashMap<Long, Contest<*, *, *, *>>()

    /**
     * Fetches stage (event) data only if necessary
     *
     * First parameter is the map of stage and their sessions
     */
    internal fun getStageDayIfNecessary(minusPlusDays: Int): GenericResponse<Map<MotorsportRaceStage<*, *>, List<Event<Contester>>>> {
        // The time comes from the configured accurate time provider rather than the device clock.
        val currentTime = fishnetConfig.accurateTimeProvider.getAccurateTime()
        // Fetches whenever the offset is not today, or today's date differs from the last
        // empty-result date; with offset 0 and an empty result already recorded today, it falls
        // through to the empty response.
        if (minusPlusDays != 0 || compareDateWithoutTime(
                currentTime,
                lastStageDayRequestTime
            ) != 0
        ) {
            // Runs the mapping on the executor and waits for it, so this method blocks for the
            // whole stage and details load.
            val response = executor.submit(getFormulaOneEventMappingCallable(minusPlusDays)).get()
            response.value?.let { value ->
                if (minusPlusDays == 0 && value.isEmpty()) {
                    lastStageDayRequestTime = currentTime
                }
                return response
            }
        }
        // Also reached when the response value is null, giving an empty map with expiry 0.
        return GenericResponse(emptyMap(), 0L)
    }

    override fun <D : ModelDetails> loadModelDetails(
        model: SportRadarModel,
        params: DetailsParams<D>,
        shouldUpdate: Boolean
    ): DetailsRequest<D>? {
        // Kotlin tests these types in order, so a model matching several goes to the first match;
        // motorsport and cycling seasons get their own request, and any other type is logged and
        // yields null.
        return when (model) {
            is Contest<*, *, *, *> -> loadContestDetails(model, shouldUpdate, params)
            is TeamPlayer<*> -> loadPlayerDetails(model, params)
            is Team<*> -> loadTeamDetails(model, params)
            is Tournament -> loadTournamentDetails(model, params)
            is Season -> if (model is MotorsportSeason<*, *> || model is CyclingSeason) loadMotorsportSeasonDetails(
                model,
                params
            )
            else loadSeasonDetails(model, params)
            else -> {
                logger.warn("Unhandled details loading: ${model::class.java.simpleName}")
                null
            }
        }
    }

    /**
     * Loaders are kept per Int key for one minute after being written, then dropped; the anonymous
     * builder subclass lets cache2k read the key and value types.
     */
    internal val contestDetailsLoaders: Cache<Int, AbstractDetailsLoader> =
        object : Cache2kBuilder<Int, AbstractDetailsLoader>() {}
            .expireAfterWrite(1, TimeUnit.MINUTES).build()

    private fun <D : ModelDetails> loadContestDetails(
        contest: Contest<*, *, *, *>,
        shouldUpdate: Boolean,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        // Only wraps the arguments; loading happens when the returned request runs.
        return ContestDetailsRequest(this, contest, shouldUpdate, params)
    }

    private fun <D : ModelDetails> loadPlayerDetails(
        player: TeamPlayer<*>,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        return PlayerDetailsRequest(player, this, params)
    }

    private fun <D : ModelDetails> loadTeamDetails(
        team: Team<*>,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        return TeamDetailsRequest(team, this, params)
    }

    private fun <D : ModelDetails> loadTournamentDetails(
        tournament: Tournament,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        return TournamentDetailsRequest(tournament, this, params)
    }

    private fun <D : ModelDetails> loadMotorsportSeasonDetails(
        season: Season,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        // Reached for MotorsportSeason and CyclingSeason models.
        return MotorsportSeasonDetailsRequest(season, this, params)
    }

    private fun <D : ModelDetails> loadSeasonDetails(
        season: Season,
        params: DetailsParams<D>
    ): DetailsRequest<D> {
        return SeasonDetailsRequest(season, this, params)
    }

    override fun <T : Competition> getTournamentById(
        id: Long,
        sport: Sport<*, *, T, *, *>
    ): CompetitionRequest<T> {
        // The tournament type T follows from the sport argument, which is handed to the request.
        return TournamentByIdRequest(this, id, sport)
    }

    override fun <C : Competition> getSeasonById(
        id: Long,
        sport: Sport<*, *, *, *, *>
    ): CompetitionRequest<C> {
        // Built directly here rather than by a nested request, reusing the shared resolver and
        // environment.
        return FishnetSeasonRequest(id, sport, fishnetConfig, modelResolver, environment)
    }

    override fun getContestById(id: Long): ContestRequest<Contest<*, *, *, *>> {
        return ContestByIdRequest(this, id)
    }

    override fun getTeamById(id: Long): ContesterRequest<Team<*>> = TeamByIdRequest(this, id)

    override fun <P : TeamPlayer<*>> getPlayerById(
        id: Long,
        sport: Sport<*, *, *, P, *>
    ): ContesterRequest<P> = PlayerByIdRequest(sport, this, id)

    override fun <T : Contester> getContesterById(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        contesterClass: Class<T>
    ): ContesterRequest<T> = ContesterByIdRequest(contesterClass, this, id, sport)

    /**
     * Created on first use and shared by almost every request built here, so models resolved by
     * one request can be reused by others until reset clears it.
     */
    internal val modelResolver: CrossRequestModelResolver by lazy(ModelResolverFactory(this))

    /**
     * Both caches are built lazily by their factories and keyed by the event or odds object
     * itself.
     */
    internal val servedEventsCache: Cache<Event<Contester>, Boolean> by lazy(ServedEventsCacheFactory)
    internal val servedOddsCache: Cache<Odds<OddsOutcome>, Boolean> by lazy(ServedOddsCacheFactory)
    /**
     * Clears only the model resolver; todayStages, the served caches, the detail-loader cache and
     * the stage-day date keep their contents.
     */
    override fun reset() {
        modelResolver.clear()
    }

    /**
     * Uses the request's default temporal direction, while getNextMeetings passes
     * TemporalDirection.Next.
     */
    override fun <C : Match<*, *, *, *, *>> getPreviousMeetings(
        teamId: Long,
        otherTeamId: Long,
        limit: Int,
        sport: Sport<C, *, *, *, *>
    ): ContestsRequest<C> =
        FishnetTeamMeetingsRequest(
            teamId,
            otherTeamId,
            limit,
            sport,
            fishnetConfig,
            modelResolver,
            environment
        )

    override fun <C : Match<*, *, *, *, *>> getNextMeetings(
        teamId: Long,
        otherTeamId: Long,
        limit: Int,
        sport: Sport<C, *, *, *, *>
    ): ContestsRequest<C> =
        FishnetTeamMeetingsRequest(
            teamId,
            otherTeamId,
            limit,
            sport,
            fishnetConfig,
            modelResolver,
            environment,
            TemporalDirection.Next
        )

    /**
     * Only StagedMatch contests with a stage id qualify. This blocks on the stage's
     * odds-tournament request and looks up the contest id in its map, then wraps the value found;
     * any missing step returns null.
     */
    override fun getOddsComparison(contest: Contest<*, *, *, *>): OddsComparisonRequest? {
        return (contest as? StagedMatch<*, *, *, *, *, *, *>)?.stage?.id?.let { stage ->
            val oddsTournament = executor.submit(
                FishnetOddsTournamentRequest(
                    stage,
                    fishnetConfig,
                    modelResolver
                )
            ).get()?.value?.get(contest.id)?.let {
                FishnetOddsMatchRequest(it, fishnetConfig, modelResolver)
            }
            oddsTournament
        }
    }

    override fun getLiveOdds(id: Long): OddsRequest? {
        // Never null, although the signature allows it.
        return FishnetLiveOddsRequest(id, fishnetConfig)
    }

    override fun <D : SeasonDetails<*>> getActiveSeasonDetailsForTournament(
        tournament: Tournament,
        seasonDetailsParams: DetailsParams<D>
    ): DetailsRequest<D> {
        // With an active season id, a season object is built on the spot from that id and the
        // tournament's sport and then loaded like any other season; without one, an
        // ActiveSeasonDetailsRequest is returned instead.
        return tournament.activeSeasonId?.let { seasonId ->
            loadSeasonDetails(
                SeasonParser.createSeason(
                    seasonId.toLong(),
                    tournament.sport,
                    "",
                    null,
                    null,
                    true,
                    environment
                ),
                seasonDetailsParams
            )
        } ?: ActiveSeasonDetailsRequest()
    }

    override fun <T : Tournament> loadCompetitionsForSport(sport: Sport<*, *, T, *, *>): TournamentCategoriesRequest<T> {
        return CompetitionsForSportRequest(this, sport)
    }

    override fun loadCategoriesForSport(sport: Sport<*, *, *, *, *>): CompetitionsRequest<Category> {
        return CategoriesForSportRequest(this, sport)
    }

    override fun <S : TournamentStage, T : Tournament> loadStagesForTournament(
        tournament: T,
        sport: Sport<*, S, T, *, *>
    ): StagesRequest<S> {
        // Stages are requested by tournament only.
        return StagesForTournamentRequest(this, tournament)
    }

    override fun <T : Tournament> loadTournamentsForCategory(
        category: Category,
        sport: Sport<*, *, T, *, *>
    ): CompetitionsRequest<T> {
        return TournamentsForCategoryRequest(this, category, sport)
    }

    override fun getCategoryById(
        id: Long,
        sport: Sport<*, *, *, *, *>
    ): CompetitionRequest<Category> {
        return CategoryByIdRequest(this, id, sport)
    }

    override fun getTeamsForTournament(
        tournamentId: Long,
        sport: Sport<*, *, *, *, *>
    ): ContestersRequest<Team<*>> {
        // Note the argument order here: environment comes before modelResolver, unlike many
        // sibling requests.
        return FishnetTournamentTeamsRequest(tournamentId, sport, fishnetConfig, environment, modelResolver)
    }

    override fun getTeamsH2HStats(
        teamId: Long,
        otherTeamId: Long,
        tournamentId: Long?,
        sport: Sport<*, *, *, *, *>
    ): TeamsH2HStatisticsRequest? {
        // A null tournamentId is passed through unchanged to the head-to-head request.
        return FishnetTeamsH2HVersusRequest(
            teamId,
            otherTeamId,
            tournamentId, sport, fishnetConfig, modelResolver, environment
        )
    }

    override fun <S : TournamentStage> getStageById(
        id: Long,
        sport: Sport<*, S, *, *, *>
    ): StageRequest<S> {
        return StageByIdRequest(this, id, sport)
    }

    override fun getTeamStatsForSeason(
        seasonId: Long,
        sport: Sport<*, *, *, *, *>
    ): TeamSeasonStatisticsRequest? {
        return FishnetSeasonUniqueTeamStatsRequest(fishnetConfig, seasonId, sport, modelResolver, environment)
    }

    override fun getTeamSeasonPositions(
        teamId: Long,
        seasonId: Long
    ): TeamPositionHistoryRequest {
        // Unlike most requests, this one receives no sport and no environment.
        return FishnetSeasonTeamPositionHistoryRequest(seasonId, teamId, fishnetConfig, modelResolver)
    }

    override fun <P : TeamPlayer<*>> getTeamSquadForSeason(
        teamId: Long,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>
    ): SquadRequest<P> {
        return FishnetTeamSeasonSquadRequest(teamId, seasonId, sport, fishnetConfig, environment, modelResolver)
    }

    override fun getRankingTables(
        id: Long,
        sport: Sport<*, *, *, *, *>
    ): RankingTablesRequest {
        return FishnetUniqueTournamentLivetableRequest(
            id, sport, modelResolver,
            fishnetConfig, environment
        )
    }

    override fun searchFor(
        searchTerm: String,
        limit: Int,
        searchFilter: DataSource.SearchFilter,
        sport: Sport<*, *, *, *, *>?,
        category: Category?
    ): SearchRequest {
        return FishnetSearchRequest(
            searchTerm,
            limit,
            searchFilter,
            sport,
            category,
            fishnetConfig,
            modelResolver
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <D : SportSpecificsDataLoader, C : SportSpecificsController<D>> getSportSpecificDataLoader(
        sport: Sport<*, *, *, *, C>
    ): D = when (sport) {
        Soccer -> FishnetSoccerDataLoader(fishnetConfig, environment, modelResolver)
        Tennis -> FishnetTennisDataLoader(fishnetConfig, modelResolver, environment)
        FormulaOne -> FishnetFormulaOneDataLoader(fishnetConfig, modelResolver, environment)
        is MotorbikesSport -> FishnetMotorbikesDataLoader(fishnetConfig, modelResolver, environment)
        Rally -> FishnetRallyDataLoader(fishnetConfig, modelResolver, environment)
        Nascar -> FishnetNascarDataLoader(fishnetConfig, modelResolver, environment)
        Cycling -> FishnetCyclingDataLoader(fishnetConfig, modelResolver, environment)
        // A new loader is created on every call, so lazy state kept on a loader does not survive
        // between calls.
        Pesapallo -> FishnetPesapalloDataLoader(fishnetConfig, environment, modelResolver, this)
        else -> "Sport ${sport.name}, ID = ${sport.id} does not have a sport-specific controller".let {
            throw NotImplementedError("Unsupported sport: $it")
        }
    } as D

    /**
     * Unlike the other day-based methods, no offset range check happens here.
     */
    fun loadContestsWithHotnessFactors(minusPlusDays: Int, sport: Sport<*, *, *, *, *>?): ContestsHotnessFactorRequest =
        HotnessFactorContestsRequest(this, minusPlusDays, sport)

    override fun getOddsForDay(
        minusPlusDays: Int,
        sport: Sport<*, *, *, *, *>?,
        strict: Boolean
    ): ContestsOddsRequest =
        if (minusPlusDays !in 0..7) EmptyOddsRequest()
        else {
            // With no sport given, the requested sport id is null and is passed on as such.
            val requestedSportId = sport?.let { FishnetSportId.resolveFromSport(it) }?.value
            lazy(DistinctOddsRequestProvider(this, minusPlusDays, requestedSportId)).let {
                // Here the flag works the other way round from loadContests: strict builds the
                // distinct-odds request through the lazy provider, and non-strict skips it for a
                // plain bet feed request.
                if (strict) {
                    it.value
                } else {
                    FishnetBetGetRequest(minusPlusDays, requestedSportId, fishnetConfig)
                }
            }
        }

    override fun loadSports(): SportsRequest = createAllSportsRequest(modelResolver)

    /**
     * Seasons, stages and disciplines all come from stage-based requests fixed to Cycling.
     */
    private class FishnetCyclingDataLoader(
        val config: FishnetConfiguration,
        val modelResolver: CrossRequestModelResolver?,
        private val environment: LoadableEnvironment
    ) : CyclingDataLoader {
        override fun loadSeasons() = FishnetStageSeasonsRequest(
            Cycling,
            config,
            modelResolver,
            environment
        )

        override fun getSeasonById(id: Long) =
            FishnetSeasonInfoRequest(id, Cycling, config, modelResolver, environment)

        override fun getStageById(id: Long) =
            FishnetStageInfoRequest(id, Cycling, config, modelResolver, environment)

        // Disciplines use the same season-info request as getSeasonById, keyed by the season's id.
        override fun loadDisciplinesForSeason(season: CyclingSeason) =
            FishnetSeasonInfoRequest(season.id, Cycling, config, modelResolver, environment)
    }

    private class FishnetSoccerDataLoader(
        val config: FishnetConfiguration,
        private val environment: LoadableEnvironment,
        private val modelResolver: CrossRequestModelResolver?
    ) : SoccerDataLoader {
        /**
         * Team season stats are fetched as player facts for the team and season ids.
         */
        override fun loadTeamSeasonStats(team: SoccerTeam, season: SoccerSeason) =
            FishnetTeamPlayerFactsRequest(
                team.id,
                season.id,
                Soccer,
                config,
                modelResolver,
                environment
            )
    }

    private class FishnetTennisDataLoader(
        val config: FishnetConfiguration,
        val modelResolver: CrossRequestModelResolver,
        private val environment: LoadableEnvironment
    ) : TennisDataLoader {
        override fun loadTennisCalendar(category: Category) = FishnetTennisCalendarRequest(
            category.id, config, modelResolver,
            environment
        )

        /**
         * Uses the singles tennisTeamId, else the doubles tennisTeamId, else the plain team id; a
         * singles team with a null tennisTeamId therefore falls through to team.id.
         */
        override fun loadTennisLastTournaments(team: TennisTeam) =
            FishnetTennisLastTournamentsRequest(
                (team as? FishnetTennisSinglesTeam)?.tennisTeamId
                    ?: (team as? FishnetTennisDoublesTeam)?.tennisTeamId ?: team.id,
                config,
                modelResolver,
                environment
            )

        override fun loadTennisRanking(
            gender: Gender,
            type: TennisRankingType,
            pageNumber: Int
        ) = FishnetTennisRankingRequest(
            gender,
            type,
            pageNumber,
            config,
            environment,
            modelResolver
        )

        override fun loadTennisCompetitors(tournament: TennisTournament) =
            FishnetTennisCompetitorsRequest(
                tournament.id,
                config,
                environment,
                modelResolver
            )
    }


    /**
     * Subclasses only fix the sport; every request then carries that sport.
     */
    private abstract class FishnetMotorsportDataLoader(
        private val sport: Sport<*, *, *, *, *>,
        val config: FishnetConfiguration,
        val modelResolver: CrossRequestModelResolver?,
        protected val environment: LoadableEnvironment
    ) : MotorsportDataLoader {
        override fun loadSeasons() =
            FishnetStageSeasonsRequest(
                sport,
                config,
                modelResolver,
                environment
            )

        override fun getSeasonById(id: Long): FishnetSeasonInfoRequest =
            FishnetSeasonInfoRequest(id, sport, config, modelResolver, environment)

        override fun getStageById(id: Long): FishnetStageInfoRequest =
            FishnetStageInfoRequest(id, sport, config, modelResolver, environment)

        /**
         * Stages for a season use the same season-info request as getSeasonById, keyed by the
         * season's id.
         */
        override fun loadStagesForSeason(season: MotorsportSeason<*, *>): FishnetSeasonInfoRequest =
            FishnetSeasonInfoRequest(
                season.id,
                sport,
                config,
                modelResolver,
                environment
            )
    }

    private class FishnetFormulaOneDataLoader(
        config: FishnetConfiguration,
        modelResolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
    ) : FishnetMotorsportDataLoader(FormulaOne, config, modelResolver, environment)

    private class FishnetMotorbikesDataLoader(
        config: FishnetConfiguration,
        modelResolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
    ) : FishnetMotorsportDataLoader(Motorbikes, config, modelResolver, environment)

    private class FishnetRallyDataLoader(
        config: FishnetConfiguration,
        modelResolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
    ) : FishnetMotorsportDataLoader(Rally, config, modelResolver, environment)

    private class FishnetNascarDataLoader(
        config: FishnetConfiguration,
        modelResolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
    ) : FishnetMotorsportDataLoader(Nascar, config, modelResolver, environment)

    companion object {
        // Data response sport categories
        const val FORMULA_ONE_CATEGORY_ID = 36L
        const val BIKES_CATEGORY_ID = 50L
        const val NASCAR_CATEGORY_ID = 150L
        const val SPEEDWAY_CATEGORY_ID = 156L
        const val RALLY_CATEGORY_ID = 84L
        const val CYCLING_CATEGORY_ID = 96L

        /**
         * Lives in the companion so a sports request can be built from a resolver without a data
         * source; loadSports delegates here.
         */
        fun createAllSportsRequest(modelResolver: CrossRequestModelResolver?): SportsRequest =
            AllSportsRequest(modelResolver)
    }

    /**
     * Hands itself to each request it builds, so the requests reach config, environment, resolver
     * and the owning data source through this loader.
     */
    internal class FishnetPesapalloDataLoader(
        val config: FishnetConfiguration,
        internal val environment: LoadableEnvironment,
        internal val modelResolver: CrossRequestModelResolver,
        internal val dataSource: FishnetDataSource
    ) : PesapalloDataLoader {

        override fun loadTournaments(): CompetitionsRequest<PesapalloTournament> =
            TournamentsRequest(this)

        override fun loadSeasonsForTournament(
            tournament: PesapalloTournament
        ): GenericRequest<List<PesapalloSeason>> =
            SeasonsForTournamentRequest(this, tournament)

        override fun loadSeasonMatches(
            season: PesapalloSeason
        ): GenericRequest<List<PesapalloMatch>> = SeasonMatchesRequest(this, season)

        /**
         * Computed once per loader instance on first access.
         */
        internal val finlandCategory by lazy(FinlandCategoryProvider)
    }
}
