/*
 * Fetches one stage by id and turns the parsed feed into a StageInfoResponse that pairs the mapped
 * stage with sport-specific details. getUrlPath supplies the request path, and handleParsedModel
 * reads the feed's data object. It maps an optional parent season, then the stage, then teams,
 * competitors with their statistics, and the winner. Two maps from contester to statistics are
 * filled while those lists are built, then passed into a wrapper chosen by sportType. The
 * "children" array becomes practices, qualifications, races or nested cycling stages, depending on
 * the sport and the race type the parser reports.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportCompetitionParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportStatisticsParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorsportCompetitorParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorsportRaceParser
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.cycling.CyclingTeam
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.isOneOfMotosports
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStageInfoRequest
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper
import ag.sportradar.sdk.sports.model.motorsport.StageInfoResponse
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRace
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRace
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRace
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRace

import com.google.gson.JsonObject

/**
 * Request for a single stage. stageId only feeds the URL path, and environment is passed to the
 * season and stage mappers so they can build their models.
 */
open class FishnetStageInfoRequest(
    private val stageId: Long,
    val sportType: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<StageInfoResponse>(config, resolver), MotorsportStageInfoRequest {

    /**
     * The path is just the stage id appended, so stageId 42 requests "stage_get/42".
     */
    override fun getUrlPath(): String {
            return "stage_get/${stageId}"
        }

    override fun handleParsedModel(structure: GenericFeedStructure?): StageInfoResponse {
        // A missing structure or data object yields a response with both the stage and the details
        // null, rather than an exception.
        val dataObject = structure?.dataObj
            ?: return StageInfoResponse(null, null)
        // The "_doc" value names the kind of document returned, and it is compared against
        // "stage_event" and "stage_discipline" below.
        val dataDocument = dataObject.optString("_doc")

        // Stage events and stage disciplines carry their parent season, which is mapped first
        if (sportType.isOneOfMotosports() && dataDocument == "stage_event" || sportType == Cycling && dataDocument == "stage_discipline") {
            // Because && binds tighter than ||, this runs for a motorsport "stage_event" or a
            // Cycling "stage_discipline". The season returned by mapToSeason is not kept here.
            dataObject.optJsonObject("parent")?.let {
                MotorSportCompetitionParser.mapToSeason(sportType, it, modelResolver, environment)
            }
        }

        // If the stage cannot be mapped, the method returns before any teams, competitors or
        // children are read.
        val contest = MotorSportCompetitionParser.mapToStage(dataObject, sportType, modelResolver, environment, config.accurateTimeProvider)
            ?: return StageInfoResponse(null, null)

        // These maps are keyed by contester, so a contester that compares equal to an earlier one
        // replaces its statistics. They are filled as side effects of the list mapping below.
        val teamsWithStatistics = mutableMapOf<Contester, List<Statistics>>()
        val driversWithStatistics = mutableMapOf<Contester, List<Statistics>>()

        // mapNotNull drops team entries the parser cannot map, and their statistics are never
        // stored. The list is null when "teams" is absent and empty when the array is empty.
        val teams: List<Contester>? = dataObject.optJsonObjArray("teams")?.mapNotNull { teamObj ->
            val team = MotorsportCompetitorParser.mapToTeam<Contester>(teamObj, sportType)
            team?.let { teamsWithStatistics[it] = MotorSportStatisticsParser.parseTeamStatistics(teamObj, sportType) }
            team
        }

        // Competitors are handled the same way as teams: unmapped entries are skipped, and
        // statistics are stored only for drivers that were created.
        val drivers: List<Contester>? = dataObject.optJsonObjArray("competitors")?.mapNotNull{ driverObj ->
            val driver = MotorsportCompetitorParser.mapToDriver<Contester>(driverObj, sportType)
            driver?.let { driversWithStatistics[it] = MotorSportStatisticsParser.parseDriverStatistics(driverObj, sportType) }
            driver
        }

        // The winner is mapped independently as a driver. It is not looked up in the drivers list,
        // so it is a separate instance from any entry there.
        val winner = dataObject.optJsonObject("winner")?.let {
            MotorsportCompetitorParser.mapToDriver<Contester>(it, sportType)
        }

        // FormulaOne, Rally, Nascar and Cycling are matched by equality with their objects, and
        // any MotorbikesSport by type. Other sports get null details while the mapped stage is
        // still returned.
        val stageDetails: StageDetailsWrapper? = when (sportType) {
            FormulaOne -> {
                // The generic casts are unchecked at runtime. drivers and winner use as?, so a
                // value of the wrong type becomes null instead of throwing.
                val formulaOneStageDetailsWrapper = FormulaOneStageDetailsWrapper(
                    practices = ArrayList(),
                    qualifications = ArrayList(),
                    race = null,
                    teams = teams as List<FormulaOneTeam>,
                    driverStats = driversWithStatistics as Map<Contester, List<FormulaOneDriverStatistics>>,
                    drivers = drivers as? List<FormulaOneDriver>,
                    teamStats = teamsWithStatistics as Map<FormulaOneTeam, List<FormulaOneTeamStatistics>>,
                    winner = winner as? FormulaOneDriver
                )
                // Each child is turned into races for this stage. createRaces returns a pair of
                // the race type and the list of races it produced.
                dataObject.optJsonObjArray("children")?.forEach {
                    val (type, processedRaces) = MotorsportRaceParser.createRaces(it, sportType, contest as MotorsportRaceStage<*,*>,
                        config.accurateTimeProvider)
                    when (type) {
                        MotorsportRaceType.Practice -> formulaOneStageDetailsWrapper.practices?.addAll(processedRaces as List<FormulaOneRace>)
                        // Only one race is kept: the first race of each Race child, and a later
                        // Race child overwrites an earlier one. Children of any other type are
                        // ignored.
                        MotorsportRaceType.Race ->  formulaOneStageDetailsWrapper.race = processedRaces.firstOrNull() as? FormulaOneRace
                        MotorsportRaceType.Qualification -> formulaOneStageDetailsWrapper.qualifications?.addAll(processedRaces as List<FormulaOneRace>)
                        else -> {}
                    }
                }
                formulaOneStageDetailsWrapper
            }
            // Rally ignores the reported race type and appends every child's races to one list, in
            // the order the children appear.
            Rally -> {
                val rallyStageDetailsWrapper = RallyStageDetailsWrapper(
                    races = ArrayList(),
                    driverStats = driversWithStatistics as Map<Contester, List<RallyDriverStatistics>>,
                    drivers = drivers as? List<RallyDriver>,
                    winner = winner as? RallyDriver
                )
                dataObject.optJsonObjArray("children")?.forEach {
                    val (_, processedRaces) = MotorsportRaceParser.createRaces(it, sportType, contest as MotorsportRaceStage<*,*>,
                        config.accurateTimeProvider)
                    rallyStageDetailsWrapper.races?.addAll(processedRaces as List<RallyRace>)
                }
                rallyStageDetailsWrapper
            }
            // Nascar also ignores the race type and collects every child's races into a single
            // list.
            Nascar -> {
                val nascarStageDetailsWrapper = NascarStageDetailsWrapper(
                    races = ArrayList(),
                    driverStats = driversWithStatistics as Map<Contester, List<NascarDriverStatistics>>,
                    drivers = drivers as? List<NascarDriver>,
                    winner = winner as? NascarDriver
                )
                dataObject.optJsonObjArray("children")?.forEach {
                    val (_, processedRaces) = MotorsportRaceParser.createRaces(it, sportType, contest as MotorsportRaceStage<*,*>,
                        config.accurateTimeProvider)
                    nascarStageDetailsWrapper.races?.addAll(processedRaces as List<NascarRace>)
                }
                nascarStageDetailsWrapper
            }
            is MotorbikesSport -> {
                // Unlike FormulaOne, Motorbikes keeps every Race child's races by appending them
                // to a list instead of replacing a single race.
                val motorbikesDetailsWrapper = MotorbikesStageDetailsWrapper(
                    practices = ArrayList(),
                    qualifications = ArrayList(),
                    races = ArrayList(),
                    teams = teams as List<MotorbikesTeam>,
                    driverStats = driversWithStatistics as Map<Contester, List<MotorbikesDriverStatistics>>,
                    drivers = drivers as? List<MotorbikesDriver>,
                    teamStats = teamsWithStatistics as Map<MotorbikesTeam, List<MotorbikesTeamStatistics>>,
                    winner = winner as? MotorbikesDriver
                )
                dataObject.optJsonObjArray("children")?.forEach {
                    val (type, processedRaces) = MotorsportRaceParser.createRaces(it, sportType, contest as MotorsportRaceStage<*,*>,
                        config.accurateTimeProvider)
                    // This picks which list receives the races. An unknown type gives null, so
                    // that child's races are skipped.
                    val raceList = when (type) {
                        MotorsportRaceType.Practice -> motorbikesDetailsWrapper.practices
                        MotorsportRaceType.Race ->  motorbikesDetailsWrapper.races
                        MotorsportRaceType.Qualification -> motorbikesDetailsWrapper.qualifications
                        else -> null
                    }
                    raceList?.addAll(processedRaces as List<MotorbikesRace>)
                }
                motorbikesDetailsWrapper
            }
            Cycling -> {
                // Cycling branches on the runtime type of the mapped stage. A discipline holds
                // nested stages, a race stage holds races, and any other stage gives null details.
                when (contest) {
                    is CyclingStageDiscipline -> {
                        // The discipline wrapper gets the competitor statistics map collected
                        // above, plus the rider list and the winner.
                        val disciplineWrapper = CyclingDisciplineDetailsWrapper(
                            stages = ArrayList(),
                            teamsWithStatistics = driversWithStatistics,
                            drivers = drivers as? List<CyclingRider>,
                            winner = winner as? CyclingRider
                        )
                        // Here each child is mapped as a stage in its own right. Results that are
                        // null or not a CyclingRaceStage are dropped.
                        dataObject.optJsonObjArray("children")?.forEach {
                            MotorSportCompetitionParser.mapToStage(it, sportType, modelResolver, environment,
                                config.accurateTimeProvider)?.let { it as? CyclingRaceStage }?.let {
                                disciplineWrapper.stages?.add(it)
                            }
                        }
                        disciplineWrapper
                    }
                    is CyclingRaceStage -> {
                        val stageWrapper = CyclingStageDetailsWrapper(
                            races = ArrayList(),
                            teams = teams as List<CyclingTeam>?,
                            teamsWithStatistics = driversWithStatistics,
                            drivers = drivers as? List<CyclingRider>,
                            winner = winner as? CyclingRider
                        )
                        // The raw competitor array of the whole stage is passed to every race,
                        // with an empty list used when "competitors" is absent.
                        val cyclingCompetitors = dataObject.optJsonObjArray("competitors") ?: emptyList()
                        dataObject.optJsonObjArray("children")?.forEach {
                            // Each child yields exactly one race, which is added directly, so the
                            // number of races equals the number of children.
                            val race = MotorsportRaceParser.createCyclingRace(it, cyclingCompetitors, sportType, contest,
                                config.accurateTimeProvider)
                            stageWrapper.races?.add(race)
                        }
                        stageWrapper
                    }
                    else -> null
                }
            }
            else -> null
        }

        // At this point the contest is non-null, while stageDetails can still be null for
        // unmatched sports or cycling stage types.
        return StageInfoResponse(contest, stageDetails)
    }
}
