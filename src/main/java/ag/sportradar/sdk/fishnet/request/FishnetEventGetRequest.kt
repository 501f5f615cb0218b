/*
 * Fetches events, keeps those of the requested sports, parses each event's embedded match and maps
 * the event against it. The returned events are grouped by match, limited to matches starting on
 * the current day of the month. Each match gets its competition and parent stage from the model
 * resolver. Matches are deduplicated by id, so all events of one match share a single contest key.
 * That key drives the grouping and the final date filter, which uses the configuration's accurate
 * time.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetEvents
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.EventParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import java.util.Calendar

internal class FishnetEventGetRequest<C : Contest<*, *, *, *>>(
    private val filterSports: Array<Sport<*, *, *, *, *>>?,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver,
    private val environment: LoadableEnvironment,
    private val suffix: String = ""
) : FishnetRequest<ContestsEventsResponse<C>>(config, modelResolver), ContestsEventsRequest<C> {

    override fun getUrlPath(): String {
        // The suffix is appended as-is, so the empty default requests plain event_get.
        return "event_get$suffix"
    }

    override fun handleParsedModel(parsedModel: GenericFeedStructure?): ContestsEventsResponse<C> {

        val eventsObj = parsedModel?.dataArray?.asObjArray()?.filter {
            // A missing _sid is turned into -1 and still handed to the sport parser.
            val sport = FishnetSportParser.create(it.get("_sid")?.asLong ?: -1L)

            // A null filterSports keeps every event.
            filterSports == null || sport in filterSports
        }

        // The first parsed instance of a match is reused for all of its events
        val matchesById = mutableMapOf<Long?, Contest<*, *, *, *>>()

        // Events without a match object, or whose match or event cannot be parsed, are dropped. A
        // null eventsObj gives an empty list.
        val eventsObjWithMatchCached = eventsObj?.mapNotNull { eventObj ->
            eventObj.optJsonObject("match")?.let { matchObj ->

                MatchParser.parseToMatch(
                    obj = matchObj,
                    timeProvider = config.accurateTimeProvider,
                    resolver = modelResolver,
                    environment = environment,
                    config = config
                )?.let {

                    EventParser.mapToEvent<Contester>(
                        json = eventObj,
                        match = it,
                        environment = environment,
                        resolver = modelResolver,
                        config = config
                    )?.let { fishnetEvent ->
                        val matchSport = it.sport
                        // _tid and _utid are read directly, so the event and match objects are
                        // expected to carry them, unlike _rcid, which defaults to -1.
                        val stageId = eventObj["_tid"].asLong
                        val tournamentId = matchObj["_utid"].asLong

                        // The category id is used only to narrow the unique tournament lookup.
                        // With no resolver, all three lookups give null.
                        val categoryId = modelResolver?.getCategoryById(
                            id = eventObj.optLong("_rcid", default = -1L),
                            sport = matchSport
                        )?.id

                        val cachedTournament = modelResolver?.getUniqueTournamentById(
                            id = tournamentId,
                            realCategoryId = categoryId,
                            sport = matchSport
                        )

                        val cachedStage = modelResolver?.getTournamentStageById(
                            id = stageId,
                            uniqueTournamentId = tournamentId,
                            sport = matchSport
                        )

                        // The fields are set on this event's own parsed match. If an earlier event
                        // already stored a match with the same id, getOrPut returns that earlier
                        // instance instead.
                        val match = (it as FishnetMatch).apply {
                            competition = cachedTournament
                            parentStage = cachedStage
                        }

                        matchesById.getOrPut(match.id) { it } to fishnetEvent
                    }
                }
            }
        } ?: listOf()


        // Keys are the shared contest instances from matchesById, so all events of one match land
        // in one list. The pair's first element is removed again by mapValues.
        val groupedByContest = mutableMapOf<Contest<*, *, *, *>, MutableList<Pair<Contest<*, *, *, *>, FishnetEvents.FishnetEvent<*>>>>()

        eventsObjWithMatchCached.forEach { (k, v) ->
            groupedByContest.getOrPut(k) { mutableListOf() }.add(k to v)
        }

        val mappedToContestEvents = groupedByContest.mapValues { it.value.map { pair -> pair.second } }

        // Only the day of month is compared, in the default time zone of Calendar.getInstance.
        // Example: an accurate time of 12 March and a start on 12 April both give 12, so that
        // contest is kept.
        val todayInGmt = Calendar.getInstance().also {
            it.time = config.accurateTimeProvider.getAccurateTime()
        }[Calendar.DAY_OF_MONTH]
        // One calendar is reused for every contest, since each check overwrites its time before
        // reading the day.
        val cal = Calendar.getInstance()

        // Keeps only contests starting on the current day of the month
        val filteredByDate = mappedToContestEvents.filter {
            // Contests without a start time are excluded.
            val startTime = it.key.startTime?.time ?: return@filter false
            cal.time = startTime
            todayInGmt == cal[Calendar.DAY_OF_MONTH]
        }

        // The map holds whatever contests the parser produced and is cast to the caller's type
        // parameter C.
        return ContestsEventsResponse(filteredByDate) as ContestsEventsResponse<C>
    }
}
