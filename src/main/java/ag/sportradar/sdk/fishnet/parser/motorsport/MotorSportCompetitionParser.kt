/*
 * Builds motorsport and cycling season and stage models from Gson JSON objects, choosing the
 * concrete Fishnet class from the sport passed in. mapToSeason and mapToStage are the entry
 * points: mapToStage picks either a stage discipline or a race stage from the "_doc" field. Both
 * stage builders find a season through mapToSeason, the optional CrossRequestModelResolver or an
 * empty season object, in that order. Race stages also build their child races through
 * MotorsportRaceParser, and cycling stages build their parent discipline with
 * mapToStageDiscipline. The object keeps no state of its own; anything shared across calls lives
 * in the resolver.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.mapping.CyclingStatusMapper
import ag.sportradar.sdk.fishnet.mapping.MotorsportStatusMapper
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRaceStage
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingSeason
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingSeasonStatus
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingStageDiscipline
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingStatus
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportSeasonStatus
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportStatus
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneSeason
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesSeason
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarSeason
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallySeason
import ag.sportradar.sdk.fishnet.parser.CalendarParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.mapObjects
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingSeason
import ag.sportradar.sdk.sports.model.cycling.CyclingSeasonStatus
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.cycling.CyclingStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver

import com.google.gson.JsonObject

import java.util.Calendar

/**
 * Stateless; every method works only on its arguments, so calls can be made in any order.
 */
internal object MotorSportCompetitionParser {

    /**
     * Gson's get returns null for a missing key, so reading id or name on an object without "_id"
     * or "name" throws instead of returning null.
     */
    private val JsonObject.id: Long get() = get("_id").asLong
    private val JsonObject.name: String get() = get("name").asString

    /**
     * Null when the object has no "children" array; mapToRaceStage then falls back to the "stages"
     * object.
     */
    private val JsonObject.childArr: List<JsonObject>?
        get() = optJsonObjArray("children")

    private val JsonObject.competitorsArr: List<JsonObject>? get() = optJsonObjArray("competitors")

    /**
     * Null when "startdate" is absent; otherwise the nested object is turned into a Calendar by
     * CalendarParser.
     */
    private val JsonObject.startdate: Calendar? get() = optJsonObject("startdate")?.let { CalendarParser.mapToCalendar(it) }
    private val JsonObject.enddate: Calendar? get() = optJsonObject("enddate")?.let { CalendarParser.mapToCalendar(it) }

    /**
     * Returns null when "_id" is missing or the sport has no branch below. Status, name, dates,
     * winner and the active flag are read once and then copied into the sport-specific season.
     */
    internal fun parseSeason(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment
    ): Season? {
        return obj["_id"]?.asLong()?.let { id ->
            val status = obj.optJsonObject("status")?.let { statusObj ->
                val statusId = statusObj.optLong("_id")
                // The status object is built with the sport's own status class, so the casts in
                // the branches below only keep it when the class matches.
                val statusName = statusObj.optString("name")
                // Cycling uses the cycling status class and every other sport uses the motorsport
                // one.
                if (sport == Cycling) {
                    FishnetCyclingSeasonStatus(statusName, statusId)
                } else {
                    FishnetMotorsportSeasonStatus(statusName, statusId)
                }
            }
            val seasonName = obj.name
            val startDate = obj.startdate
            val endDate = obj.enddate
            val winner = obj.optJsonObject("winner")?.let { winnerObj ->
                MotorsportCompetitorParser.mapToDriver(winnerObj, sport) as MotorsportDriver?
            }
            // a season is active while its status id is 20
            val active = obj.optJsonObject("status")?.get("_id")?.asLong == 20L

            // Constant sports (FormulaOne, Nascar, Rally, Cycling) are matched by equality, while
            // motorbikes are matched by type because several sport instances can share that type.
            when (sport) {
                FormulaOne -> FishnetFormulaOneSeason(environment).apply {
                    this.id = id
                    this.name = seasonName
                    this.startDate = startDate
                    this.endDate = endDate
                    this.sport = sport
                    this.status = status as? MotorsportSeasonStatus
                    // a trailing "1" is not taken as a year
                    if (name.split(" ").lastOrNull()?.toIntOrNull()?.takeIf { it != 1 } == null && startDate != null) {
                        // For example, "Formula 1" has the last word 1, which is filtered out, so
                        // the start year is appended; "Series 2" ends in a number other than 1 and
                        // is kept unchanged. Nothing is appended when startDate is null.
                        this.name = this.name + " " + this.startDate?.get(Calendar.YEAR)
                    }
                    this.winner = winner as? FormulaOneDriver
                    this.isActive = active
                }
                Nascar -> FishnetNascarSeason(environment).apply {
                    this.id = id
                    this.name = seasonName
                    this.startDate = startDate
                    this.endDate = endDate
                    this.sport = sport
                    this.status = status as? MotorsportSeasonStatus
                    // Here any trailing integer, including 1, counts as a year already present, so
                    // only names without a numeric last word get the start year.
                    if (name.split(" ").lastOrNull()?.toIntOrNull() == null && startDate != null) {
                        this.name = this.name + " " + this.startDate?.get(Calendar.YEAR)
                    }
                    this.winner = winner as? NascarDriver
                    this.isActive = active
                }
                Rally -> FishnetRallySeason(environment).apply {
                    this.id = id
                    this.name = seasonName
                    this.startDate = startDate
                    this.endDate = endDate
                    this.sport = sport
                    this.status = status as? MotorsportSeasonStatus
                    if (name.split(" ").lastOrNull()?.toIntOrNull() == null && startDate != null) {
                        this.name = this.name + " " + this.startDate?.get(Calendar.YEAR)
                    }
                    this.winner = winner as? RallyDriver
                    this.isActive = active
                }
                is MotorbikesSport -> FishnetMotorbikesSeason(environment).apply {
                    // The object's own "sport._id" wins over the sport argument; -1 is used when
                    // it is absent, and the argument is kept when that id maps to no known sport.
                    val sportId = obj.optJsonObject("sport")?.optLong("_id") ?: -1L
                    this.id = id
                    this.name = seasonName
                    this.startDate = startDate
                    this.endDate = endDate
                    // FishnetSportParser.create builds the sport from the id's value, so a
                    // motorbikes season can report a more specific sport than the one it was
                    // requested with.
                    this.sport = FishnetSportId.valueFor(sportId)?.let {
                        FishnetSportParser.create(it.value)
                    } ?: sport
                    this.status = status as? MotorsportSeasonStatus
                    if (name.split(" ").lastOrNull()?.toIntOrNull() == null && startDate != null) {
                        this.name = this.name + " " + this.startDate?.get(Calendar.YEAR)
                    }
                    this.winner = winner as? MotorbikesDriver
                    this.isActive = active
                }
                // Unlike the motorsport seasons, the cycling season gets no winner and no year
                // suffix on its name.
                Cycling -> FishnetCyclingSeason(environment).apply {
                    this.id = id
                    this.name = seasonName
                    this.startDate = startDate
                    this.endDate = endDate
                    this.sport = sport
                    // The status was built as FishnetCyclingSeasonStatus above for Cycling, so
                    // this cast keeps it.
                    this.status = status as? CyclingSeasonStatus
                    // Parent is cleared explicitly, so the season is treated as a top-level
                    // competition.
                    this.parent = null
                    this.isActive = active
                }
                else -> null
            }
        }
    }

    /**
     * Uses the resolver's cached season for this id and sport when there is one, building it with
     * parseSeason on a miss. Without a resolver, or when it yields null, the season is parsed
     * directly. Returns null when "_id" is missing.
     */
    fun mapToSeason(
        sportType: Sport<*, *, *, *, *>,
        obj: JsonObject,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
    ): Season? =
        obj["_id"]?.asLong()?.let { id ->
            resolver?.getOrPutMotorsportSeason(id, sportType) {
                // Only runs when the resolver has nothing cached for this id and sport.
                parseSeason(obj, sportType, environment)
            } ?: parseSeason(obj, sportType, environment)
        }

    /**
     * Dispatches on "_doc": only the exact value "stage_discipline" goes to the discipline
     * builder, and any other or missing value is parsed as a race stage.
     */
    fun mapToStage(
        obj: JsonObject,
        sportType: Sport<*, *, *, *, *>,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider?
    ): Contest<*, *, *, *>? =
        if(obj.optString("_doc") == "stage_discipline") {
            mapToStageDiscipline(obj, sportType, resolver, environment, timeProvider)
        } else {
            mapToRaceStage(obj, sportType, resolver, environment, timeProvider)
        }

    /**
     * Reads the common fields first, then resolves the season, the cycling parent discipline and
     * the status, creates the sport-specific stage, parses its child races and finally fills the
     * stage. Fields are assigned only after the races are parsed, so the races receive a stage
     * object whose fields are not yet set.
     */
    private fun mapToRaceStage(
        obj: JsonObject,
        sportType: Sport<*, *, *, *, *>,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider?
    ): Contest<*, *, *, *>? {
        val documentName = obj.optString("_doc")
        val id = obj.id
        // The "_uid" value is stored separately from "_id" on the finished stage.
        val uId = obj.optLong("_uid")
        val name = obj.name
        val startDate: Calendar? = obj.startdate
        val endDate: Calendar? = obj.enddate
        // Competitors that mapToDriver cannot map are dropped; a missing "competitors" array
        // leaves this null, and the stage then gets an empty list.
        val contesters = obj.competitorsArr?.mapNotNull { driverOb ->
            MotorsportCompetitorParser.mapToDriver(driverOb, sportType)
        }

        //Contest requires a season
        val seasonObj = obj.optJsonObject("parent")
        // Used only as a resolver lookup key, with no factory, when the season cannot be taken
        // from the "parent" object.
        val stageSeasonId = obj.optLong("seasonstageid")
        val winnerObj = obj.optJsonObject("winner")
        // The winner is mapped with the same competitor parser as the contesters, then cast per
        // sport when the stage is filled.
        val winner = winnerObj?.let { competitor ->
            MotorsportCompetitorParser.mapToDriver<Contester>(competitor, sportType)
        }
        //if there isn't a season, fetch one from the resolver, otherwise create an empty one
        var season = when (sportType) {
            // Cycling never reads "parent" as a season here, because for cycling that object is
            // the stage discipline; it uses the resolver by seasonstageid or an empty season.
            Cycling -> resolver?.getOrPutMotorsportSeason(stageSeasonId, sportType, null) ?: FishnetCyclingSeason(environment)
            else -> seasonObj?.let { mapToSeason(sportType, seasonObj, resolver, environment) }
                ?: resolver?.getOrPutMotorsportSeason(stageSeasonId, sportType, null)
                ?: when (sportType) {
                    // An empty season is the last fallback, so a stage always has a competition.
                    // Sports outside these four and motorbikes throw NotImplementedError at this
                    // point.
                    FormulaOne -> FishnetFormulaOneSeason(environment)
                    Rally -> FishnetRallySeason(environment)
                    Nascar -> FishnetNascarSeason(environment)
                    else -> when (sportType) {
                        is MotorbikesSport -> FishnetMotorbikesSeason(environment)
                        else -> throw NotImplementedError(
                            "Unsupported sport: Sport ${sportType.name} cannot be used to create motorsport stages"
                        )
                    }
                }
        }

        //Cycling stages require a parent discipline
        val disciplineObj = obj.optJsonObject("parent")
        //If there isn't a parent stage, create an empty one
        val parentStageDiscipline = if (sportType == Cycling) {
            // The same "parent" object is read as the discipline. When it is missing, or the
            // result is not a CyclingStageDiscipline, an empty discipline is used so the cast when
            // filling the stage succeeds.
            disciplineObj?.let {
                mapToStageDiscipline(it, sportType, resolver, environment, timeProvider)
            } as? CyclingStageDiscipline ?: FishnetCyclingStageDiscipline(environment, timeProvider)
        } else null

        // The detailed status id lives in "status_specific" and is what the mappers turn into
        // status types, while id and name come from "status".
        val statusId = obj.optJsonObject("status_specific")?.get("_id")?.asLong
        // When "status" is absent the stage has no status, even if "status_specific" is present.
        val status = obj.optJsonObject("status")?.let { status ->
            when(sportType){
                Cycling -> FishnetCyclingStatus(
                    id = status.optLong("_id"),
                    types = CyclingStatusMapper.INSTANCE.mapFromId(statusId),
                    name = status.optString("name")
                )
                else -> FishnetMotorsportStatus(
                    id = status.optLong("_id"),
                    types = MotorsportStatusMapper.INSTANCE.mapFromId(statusId),
                    name = status.optString("name")
                )
            }
        }

        // Only FormulaOne and motorbikes stages carry a circuit, read from the "stadium" object.
        val newStage: Contest<*, *, *, *>? = when(sportType){
            FormulaOne -> FishnetFormulaOneRaceStage(environment, timeProvider).apply {
                circuit = obj.optJsonObject("stadium")?.let { CircuitParser.mapToCircuit(it) }
            }
            Rally -> FishnetRallyRaceStage(environment, timeProvider)
            Nascar -> FishnetNascarRaceStage(environment, timeProvider)
            is MotorbikesSport -> FishnetMotorbikesRaceStage(environment, timeProvider).apply {
                circuit = obj.optJsonObject("stadium")?.let { CircuitParser.mapToCircuit(it) }
            }
            Cycling -> FishnetCyclingRaceStage(environment, timeProvider)
            else -> null
        }

        // Holds Any? because cycling adds single races and other sports add whole lists of races.
        val races = mutableListOf<Any?>()

        // "children" is a list; the "stages" fallback is an object keyed by stage id, and only its
        // values are kept, in the order mapObjects returns them.
        val racesObjs = obj.childArr ?: obj.optJsonObject("stages")?.let { stages ->
            stages.mapObjects { stageId, stageData -> stageId to stageData }.map { it.second }
        }

        // Cycling races receive the stage's competitor list, because each cycling race is built
        // against the riders of its stage.
        val stageCompetitors = obj.competitorsArr ?: emptyList()

        //Parse the stage's children (races ex. FormulaOne qualifying)
        racesObjs?.forEach { raceObj ->
            timeProvider?.let{ timeProvider ->
                if (sportType == Cycling) {
                    // Child races are parsed only when a time provider is given; without one the
                    // stage ends up with no races.
                    races.add(
                        MotorsportRaceParser.createCyclingRace(
                            raceObj,
                            stageCompetitors,
                            sportType,
                            newStage as CyclingRaceStage,
                            timeProvider
                        )
                    )
                } else {
                    // createRaces returns a pair-like result, and only its second component, the
                    // list of races, is kept.
                    races.addAll(
                        MotorsportRaceParser.createRaces(
                            raceObj,
                            sportType,
                            newStage as MotorsportRaceStage<*, *>,
                            timeProvider
                        ).component2()
                    )
                }
            }
        }

        (newStage as? FishnetMotorsportRaceStage<MotorsportDriver, *, MotorsportSeason<MotorsportDriver, *>>)?.apply {
            // Only one of the two safe casts can match, so each stage gets exactly one of these
            // blocks.
            this.id = id
            this.uId = uId
            this.documentName = documentName
            this.name = name
            this.startDate = startDate
            this.endDate = endDate
            // The season came from one of the fallbacks above, so it is never null at this point
            // for the sports that reach it.
            this.competition = season as MotorsportSeason<MotorsportDriver, *>
            this.contesters = (contesters as List<MotorsportDriver>?) ?: emptyList()
            this.sport = sportType
            this.status = status as? MotorsportStatus
            this.winner = winner as? MotorsportDriver
            // Races are ordered by type first and then by id; for example, two races of the same
            // type with ids 9 and 4 end up as 4, 9.
            this.stageRaces = (races.toList() as? List<MotorsportRace<*, *>>)
                ?.sortedWith(compareBy({ it.type }, { it.id }))
        }
        (newStage as? FishnetCyclingRaceStage)?.apply {
            // The cycling block also sets the parent discipline and the start and finish
            // locations, which motorsport stages do not have.
            this.id = id
            this.uId = uId
            this.documentName = documentName
            this.name = name
            this.startDate = startDate
            this.endDate = endDate
            this.competition = season as CyclingSeason
            // The discipline is never null here for cycling, because the empty discipline is used
            // as a fallback above.
            this.parentDiscipline = parentStageDiscipline as CyclingStageDiscipline
            this.contesters = (contesters as List<CyclingRider>?) ?: emptyList()
            this.sport = sportType
            this.status = status as? CyclingStatus
            // Departure city, arrival city and distance are passed separately, and each may be
            // null.
            this.startAndFinish = LocationParser.mapToEndpointLocations(
                obj.optJsonObject("departure_city"),
                obj.optJsonObject("arrival_city"),
                obj.optJsonObject("distance")
            )
            this.winner = winner as? CyclingRider
        }
        // Null for sports that have no stage class above.
        return newStage
    }

    /**
     * Unlike mapToRaceStage, "_id", "name", "startdate" and "enddate" are read without optional
     * access, so a discipline object missing any of them makes this method throw.
     */
    private fun mapToStageDiscipline(
        obj: JsonObject,
        sportType: Sport<*, *, *, *, *>,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider?
    ): Contest<*, *, *, *>? {
        val documentName = obj.optString("_doc")
        // Gson returns null for a missing key, so this line fails when "_id" is absent.
        val id = obj["_id"].asLong
        val name = obj["name"].asString
        val startDate = CalendarParser.mapToCalendar(obj.getAsJsonObject("startdate"))
        val endDate = CalendarParser.mapToCalendar(obj.getAsJsonObject("enddate"))
        val contesters = obj.optJsonObjArray("competitors")?.mapNotNull { driverObj ->
            MotorsportCompetitorParser.mapToDriver(driverObj, sportType)
        }

        //Contest requires a season
        val seasonObj = obj.optJsonObject("parent")
        // The discipline's "parent" is its season; without it, cycling falls back to an empty
        // season and every other sport throws NotImplementedError.
        var season = seasonObj?.let { mapToSeason(sportType, it, resolver, environment) }
            ?: when(sportType) {
                // An empty cycling season keeps the later cast to CyclingSeason valid.
                Cycling -> FishnetCyclingSeason(environment)
                else -> throw NotImplementedError(
                    "Unsupported sport: Sport ${sportType.name} cannot be used to create cycling stage disciplines"
                )
            }

        // Disciplines keep only the status id and name; their status types are left null because
        // no "status_specific" mapping is done here.
        val status = obj.optJsonObject("status")?.let { status ->
            FishnetCyclingStatus(
                id = status.optLong("_id"),
                types = null,
                name = status.optString("name")
            )
        }

        // A non-cycling sport that does get a season from "parent" reaches this point and yields
        // null.
        val newStage: FishnetCyclingStageDiscipline? = when(sportType){
            Cycling -> FishnetCyclingStageDiscipline(environment, timeProvider)
            else -> null
        }

        // The fields are filled on the new discipline and the same object is returned, or null for
        // other sports.
        return newStage?.apply {
            this.id = id
            this.documentName = documentName
            this.name = name
            this.startDate = startDate
            this.endDate = endDate
            this.competition = season as CyclingSeason
            this.contesters = (contesters as List<CyclingRider>?) ?: emptyList()
            this.sport = sportType
            this.status = status as? CyclingStatus
        } ?: newStage
    }
}
