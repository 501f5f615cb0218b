/*
 * Builds the request for one day's motorsport or cycling stage schedule and turns its response
 * into stages and races. The URL path joins a sport id chosen from the sport object with a date
 * shifted from the accurate current time by a day offset. Each event in the response becomes a
 * competition stage, and that stage's nested "stages" entries become races in a registry keyed by
 * competition. The sport, the stage list and the registry are returned together in one
 * StageDayResponse.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportCompetitionParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorsportRaceParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally

import java.util.Calendar

open class FishnetStageDayRequest(
    val sportType: Sport<*, *, *, *, *>,
    private val dayOffset: Int,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment,
) : FishnetRequest<StageDayResponse>(config, resolver) {

    /**
     * Computed once on first access, in the configuration's time zone; a dayOffset of -1 gives the
     * previous day, and later calls reuse that instant.
     */
    private val date by lazy {
        Calendar.getInstance(config.timeZone).apply {
            time = config.accurateTimeProvider.getAccurateTime()
            add(Calendar.DATE, dayOffset)
        }
    }

    // Fishnet id of the requested sport, -1 when the sport has no stage day feed
    private val sportId by lazy {
        // FormulaOne, Rally, Nascar and Cycling match by equality, any MotorbikesSport matches by
        // type, and the -1 fallback still goes into the URL path.
        when (sportType) {
            FormulaOne -> FishnetSportId.FishnetFormula.value
            is MotorbikesSport -> FishnetSportId.FishnetMotorbikes.value
            Rally -> FishnetSportId.FishnetRally.value
            Nascar -> FishnetSportId.FishnetNascar.value
            Cycling -> FishnetSportId.FishnetCycling.value
            else -> -1L
        }
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): StageDayResponse {
        // A missing structure or data object gives a response with all three parts null instead of
        // an error.
        val dataObj = structure?.dataObj
            ?: return StageDayResponse(null, null, null)

        val registry = mutableMapOf<Contest<*, *, *, *>, List<SportRadarModel>>()

        // Events for which mapToStage returns null are dropped by mapNotNull, while stages of any
        // other type stay in the list without a registry entry.
        val parsedEvents = dataObj.optJsonObjArray("events")?.mapNotNull { eventObj ->
            val competition = MotorSportCompetitionParser
                .mapToStage(eventObj, sportType, modelResolver, environment, config.accurateTimeProvider)

            when (competition) {
                is MotorsportRaceStage<*, *> -> {
                    // Stage keys are ignored, and races from every stage entry are flattened into
                    // one list taken from the second element of createRaces' result; without
                    // "stages" no registry entry is added.
                    eventObj.optJsonObject("stages")
                        ?.entrySet()
                        ?.flatMap { (_, stageJson) ->
                            MotorsportRaceParser.createRaces(
                                stageJson.asJsonObject, sportType, competition, config.accurateTimeProvider
                            ).second
                        }
                        ?.let { registry[competition] = it }
                }
                is CyclingRaceStage -> {
                    // Cycling makes exactly one race per stage entry and passes an empty list as
                    // its second argument.
                    eventObj.optJsonObject("stages")
                        ?.entrySet()
                        ?.map { (_, stageJson) ->
                            MotorsportRaceParser.createCyclingRace(
                                stageJson.asJsonObject, emptyList(), sportType, competition, config.accurateTimeProvider
                            )
                        }
                        ?.let { registry[competition] = it }
                }
            }

            competition
        }

        return StageDayResponse(
            dataObj.optJsonObject("sport")?.let { FishnetSportParser.parse(it) },
            parsedEvents,
            registry,
        )
    }

    /**
     * Gives a path of the form "stage_day/<sportId>/yyyy-MM-dd", and this is the first use of both
     * lazy values.
     */
    override fun getUrlPath(): String =
        "stage_day/$sportId/${urlDateFormat.format(date.time)}"

    companion object {
        /**
         * A single formatter is shared by every request instance and created on first use.
         */
        val urlDateFormat by lazy {
            ConcurrentDateFormatAccess("yyyy-MM-dd")
        }
    }
}
