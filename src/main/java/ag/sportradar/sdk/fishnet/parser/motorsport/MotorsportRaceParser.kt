/*
 * Builds SDK race models from JSON race objects for cycling, rally, NASCAR, Formula One and
 * motorbike sports. Each builder follows the same path. It maps competitor JSON to drivers through
 * MotorsportCompetitorParser and reads their statistics through MotorSportStatisticsParser. It
 * takes a status from createStatus and a start time from CalendarParser, builds a counting time
 * object from the caller's time provider, and then fills a mutable race model by property
 * assignment. For Formula One and motorbikes, a "children" array yields one race per child, and
 * those children reuse parent drivers by id; every other supported sport yields a single race. The
 * object keeps no state between calls, so each call builds its own maps.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.ContestStatus
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.mapping.CyclingStatusMapper
import ag.sportradar.sdk.fishnet.mapping.MotorsportStatusMapper
import ag.sportradar.sdk.fishnet.model.FishnetCountingContestTime
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRace
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingStatus
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportStatus
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneRace
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesRace
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarRace
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyRace
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyRaceScore
import ag.sportradar.sdk.fishnet.parser.CalendarParser
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRace
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceClassification
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.RaceWeatherInfo
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStage
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStage
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics

import com.google.gson.JsonObject

/**
 * Has no fields, so both public builders can be called in any order and from any caller; they
 * share only the private createStatus helper.
 */
object MotorsportRaceParser {

    /**
     * Reads status._id, status.name and status_specific._id, and wraps them in the status type of
     * the sport family. It returns null when status._id is absent or when the sport is neither a
     * motorsport nor cycling.
     */
    private fun createStatus(obj: JsonObject, sport: Sport<*, *, *, *, *>): ContestStatus? {
        // The status _id becomes the status id; without it, both branches below return null
        // instead of a status with no id.
        val state = obj.optJsonObject("status")?.get("_id")?.asLong
        val name = obj.optJsonObject("status")?.getString("name")
        // The status_specific _id is handed to the sport's mapper as the source of the detail
        // types; it is null when that object or its _id is absent.
        val additionalState = obj.optJsonObject("status_specific")?.get("_id")?.asLong
        // Rally, NASCAR and Formula One are matched by equality with their sport values, while
        // motorbikes are matched by type, so any MotorbikesSport instance takes this branch.
        return if (sport == FormulaOne || sport == Rally || sport == Nascar || sport is MotorbikesSport) {
            state?.let {
                // A missing status name becomes an empty string here rather than null.
                FishnetMotorsportStatus(
                    id = it,
                    types = MotorsportStatusMapper.INSTANCE.mapFromId(additionalState),
                    name = name.orEmpty()
                )
            }
        } else if (sport == Cycling) {
            // Same shape as the motorsport branch, but the detail types come from the cycling
            // mapper.
            state?.let {
                FishnetCyclingStatus(
                    id = it,
                    types = CyclingStatusMapper.INSTANCE.mapFromId(additionalState),
                    name = name.orEmpty()
                )
            }
        } else {
            // Callers cast the result with as?, so this null simply leaves their race status
            // unset.
            null
        }
    }

    /**
     * Builds one cycling race under the given stage. Its riders come from the separate competitors
     * list, not from the race object, while every other field is read from obj.
     */
    fun createCyclingRace(
        obj: JsonObject,
        competitors: List<JsonObject>,
        sportType: Sport<*, *, *, *, *>,
        contestParent: CyclingRaceStage,
        timeProvider: AccurateTimeProvider
    ): CyclingRace {
        val mappedCompetitors = LinkedHashMap<CyclingRider, List<Statistics>>()
        // Competitors that map to null are dropped. A non-null driver that is not a CyclingRider
        // throws at the cast, so sportType must be one that the competitor parser maps to cycling
        // riders.
        val riders = competitors.mapNotNull { obj ->
            (MotorsportCompetitorParser.mapToDriver(obj, sportType) as CyclingRider?)?.also { rider ->
                (MotorSportStatisticsParser.parseDriverStatistics(obj, sportType) as? List<Statistics>)?.let {
                    mappedCompetitors[rider] = it
                }
            }
        }
        // The as? cast yields null when createStatus returns a non-cycling status or none at all.
        val status = createStatus(obj, sportType) as? FishnetCyclingStatus
        val name = obj.optString("name")
        // The winner is mapped from the race's own "winner" object, not looked up among the riders
        // above.
        val winner = obj.optJsonObject("winner")?.let { MotorsportCompetitorParser.mapToDriver(it, sportType) as CyclingRider? }
        // Null when "_dt" is absent; the same value becomes both the race start time and the time
        // object's startedTime.
        val dateTime = obj.optJsonObject("_dt")?.let { CalendarParser.mapToCalendar(it) }
        // The time object counts against the shared time provider, starting from dateTime; it is
        // forced through .value when assigned below.
        val time = lazy {
            FishnetCountingContestTime(timeProvider, sportType).apply {
                startedTime = dateTime
            }
        }
        // Each of the three JSON objects may be null when its key is absent; all three are passed
        // through to the location parser as they are.
        val startAndFinish = LocationParser.mapToEndpointLocations(
            obj.optJsonObject("departure_city"),
            obj.optJsonObject("arrival_city"),
            obj.optJsonObject("distance")
        )
        // The classification is chosen from the string at classification.value, which is null when
        // either level is absent.
        val classification = CyclingRaceClassification.mapToClassification(obj.optJsonObject("classification")?.optString("value"))

        val race = FishnetCyclingRace()
        // "_id" is required: when the key is missing, the JSON element is null and asLong throws,
        // aborting the whole race.
        race.id = obj["_id"].asLong
        race.name = name
        race.competitors = riders
        race.startTime = dateTime
        race.status = status
        race.winner = winner
        race.time = time.value
        race.startAndFinish = startAndFinish
        race.classification = classification
        // Links the race back to the stage the caller passed in, so navigation from race to stage
        // needs no extra lookup.
        race.parentStage = contestParent
        return race
    }

    /**
     * Returns the race type together with its races. The list is empty for unsupported sports and
     * holds one race for rally and NASCAR; for Formula One and motorbikes it holds either the
     * child races or a single main race.
     */
    fun createRaces(
        obj: JsonObject,
        sportType: Sport<*, *, *, *, *>,
        contestParent: MotorsportRaceStage<*, *>,
        timeProvider: AccurateTimeProvider
    ): Pair<MotorsportRaceType, List<MotorsportRace<*, *>>> {
        // Insertion order follows the competitors array, so the driver statistics maps keep the
        // JSON order.
        val mappedCompetitors = LinkedHashMap<MotorsportDriver, List<MotorsportDriverStatistics>>()
        // Drivers with statistics, looked up by id when parsing the child races
        val driversById = LinkedHashMap<Long, MotorsportDriver>()
        // A missing "competitors" array gives an empty list, not null, so the later casts and the
        // results mapping always see a list.
        val competitors = obj.optJsonObjArray("competitors")?.mapNotNull { obj ->
            (MotorsportCompetitorParser.mapToDriver(obj, sportType) as MotorsportDriver?)?.also { driver ->
                (MotorSportStatisticsParser.parseDriverStatistics(obj, sportType) as? List<MotorsportDriverStatistics>)?.let {
                    mappedCompetitors[driver] = it
                    // Only drivers with a statistics list are registered, so child races map any
                    // other driver afresh from their own JSON.
                    driversById[driver.id] = driver
                }
            }
        }.orEmpty()
        // Drivers without statistics, or without an Int position statistic, are left out. Points
        // are optional: for example, position 3 with points 25 gives RacePosition(3, 25), and
        // position 3 without points gives RacePosition(3, null).
        val results = competitors.mapNotNull { driver ->
            mappedCompetitors[driver]?.let { stats ->
                val points = stats.firstOrNull { it.isPoints() }?.statisticsValue?.value as? Int
                (stats.firstOrNull { it.isPosition() }?.statisticsValue?.value as? Int)?.let { position ->
                    driver to RacePosition(position, points)
                }
            }
        }
        // Only the two stage documents are told apart; any other "_doc" value is treated as a
        // race.
        val type = when (obj.getString("_doc")) {
            "stage_qualification" -> MotorsportRaceType.Qualification
            "stage_practice" -> MotorsportRaceType.Practice
            else -> MotorsportRaceType.Race
        }
        // For a cycling sport type, createStatus returns a cycling status, which this cast turns
        // into null.
        val status = createStatus(obj, sportType) as? FishnetMotorsportStatus
        val name = obj.optString("name")
        val winner = obj.optJsonObject("winner")?.let { MotorsportCompetitorParser.mapToDriver(it, sportType) as MotorsportDriver? }
        val dateTime = obj.optJsonObject("_dt")?.let { CalendarParser.mapToCalendar(it) }
        val time = lazy {
            FishnetCountingContestTime(timeProvider, sportType).apply {
                startedTime = dateTime
            }
        }
        // Rally, NASCAR and Formula One match by equality with their sport values, and motorbikes
        // match by type. Any other sport falls through to the empty list at the end.
        when (sportType) {
            Rally -> {
                // Rally scores exist only when a winner was parsed; without one, raceScores stays
                // null even if positions are known.
                val scores = winner?.let {
                    FishnetRallyRaceScore(
                        winner as? RallyDriver,
                        *(results as List<Pair<RallyDriver, RacePosition>>).toTypedArray()
                    )
                }
                val race = FishnetRallyRace()
                race.id = obj["_id"].asLong
                race.name = name
                // These casts are unchecked, so a driver of the wrong type surfaces only later,
                // when an element is read as a RallyDriver.
                race.competitors = competitors as List<RallyDriver>
                race.startTime = dateTime
                race.driverStatistics = mappedCompetitors as Map<RallyDriver, List<RallyDriverStatistics>>
                race.status = status
                race.raceScores = scores
                race.winner = winner as? RallyDriver
                race.time = time.value
                race.type = type
                // Rally never reads "children", so the result always holds exactly one race.
                return type to listOf(race)
            }
            Nascar -> {
                // As with rally, NASCAR scores are built only when the race object has a winner.
                val scores = winner?.let {
                    FishnetNascarRaceScore(
                        winner as? NascarDriver,
                        *(results as List<Pair<NascarDriver, RacePosition>>).toTypedArray()
                    )
                }
                val race = FishnetNascarRace()
                race.id = obj["_id"].asLong
                race.name = name
                race.competitors = competitors as List<NascarDriver>
                race.startTime = dateTime
                race.driverStatistics = mappedCompetitors as Map<NascarDriver, List<NascarDriverStatistics>>
                race.status = status
                race.raceScores = scores
                race.winner = winner as? NascarDriver
                race.time = time.value
                race.type = type
                // NASCAR likewise returns a single race built from the top-level object.
                return type to listOf(race)
            }
            FormulaOne -> {
                // Both lap figures pair the JSON "name" with an Int wrapped as a statistics value.
                // They are attached only to the main race; child races do not carry them.
                val laps = obj.optJsonObject("laps")?.let { obj ->
                    FishnetFormulaOneRaceStatistics(
                        obj.optString("name"),
                        IntStatisticsValue(obj.optInt("value"))
                    )
                }
                val lapsCompleted = obj.optJsonObject("laps_completed")?.let { obj ->
                    FishnetFormulaOneRaceStatistics(
                        obj.optString("name"),
                        IntStatisticsValue(obj.optInt("value"))
                    )
                }
                // Weather is read once from the parent object and shared by the main race and
                // every child race; each field is null when its sub-object is absent.
                val weatherInfo = obj.optJsonObject("weather")?.let { obj ->
                    RaceWeatherInfo(
                        obj.optJsonObject("air_temperature")?.optInt("value"),
                        obj.optJsonObject("track_temperature")?.optInt("value"),
                        obj.optJsonObject("humidity")?.optInt("value"),
                        obj.optJsonObject("weather")?.optString("value")
                    )
                }
                // Unlike rally and NASCAR, the scores are always built, and the winner is null
                // when it is absent or not a FormulaOneDriver.
                val scores = FishnetFormulaOneRaceScore(
                    winner as? FormulaOneDriver,
                    *(results as List<Pair<FormulaOneDriver, RacePosition>>).toTypedArray()
                )
                // Lazy, so the main race is built only when there is no "children" array, because
                // its value is read only in the elvis fallback at the return.
                val mainRace = lazy {
                    val race = FishnetFormulaOneRace()
                    race.id = obj["_id"].asLong
                    race.name = name
                    race.weatherInfo = weatherInfo
                    race.competitors = competitors as List<FormulaOneDriver>
                    race.startTime = dateTime
                    race.driverStatistics = mappedCompetitors as? Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>
                    race.status = status
                    race.raceScores = scores
                    race.winner = winner as? FormulaOneDriver
                    race.time = time.value
                    // The circuit is taken only from a FormulaOneRaceStage parent; any other stage
                    // type leaves it null.
                    race.circuit = (contestParent as? FormulaOneRaceStage)?.circuit
                    race.laps = laps
                    race.lapsCompleted = lapsCompleted
                    race.type = type
                    race
                }
                // Each child JSON becomes its own race with its own competitors, statistics,
                // results, winner, status and time, while weather, circuit and type are inherited
                // from the parent.
                val raceChildren = obj.optJsonObjArray("children")?.map { obj ->
                    val driverStats = LinkedHashMap<FormulaOneDriver, List<MotorsportDriverStatistics>>()
                    // A driver already registered on the parent is reused by id; otherwise the
                    // driver is mapped from the child JSON. Every child competitor needs an "_id",
                    // or asLong throws.
                    val childCompetitors = obj.optJsonObjArray("competitors")?.mapNotNull { obj ->
                        (driversById[obj["_id"].asLong] as? FormulaOneDriver
                            ?: MotorsportCompetitorParser.mapToDriver(obj, sportType) as FormulaOneDriver?)?.also { driver ->
                            (MotorSportStatisticsParser.parseDriverStatistics(obj, sportType) as? List<MotorsportDriverStatistics>)?.let {
                                driverStats[driver] = it
                            }
                        }
                    }

                    // Applies the same rule as the parent results: only drivers with an Int
                    // position statistic get an entry, and their points may be null.
                    val childRaceResults = childCompetitors?.mapNotNull { driver ->
                        driverStats[driver]?.let { stats ->
                            val points = stats.firstOrNull { it.isPoints() }?.statisticsValue?.value as? Int
                            (stats.firstOrNull { it.isPosition() }?.statisticsValue?.value as? Int)?.let { position ->
                                driver to RacePosition(position, points)
                            }
                        }
                    }
                    // The child winner is mapped fresh from the child's "winner" object and kept
                    // only if it is a FormulaOneDriver.
                    val childWinner = obj.optJsonObject("winner")?.let { MotorsportCompetitorParser.mapToDriver(it, sportType) as MotorsportDriver? } as? FormulaOneDriver

                    val childScores = FishnetFormulaOneRaceScore(
                        childWinner,
                        *(childRaceResults as List<Pair<FormulaOneDriver, RacePosition>>).toTypedArray()
                    )
                    val status = createStatus(obj, sportType) as? FishnetMotorsportStatus
                    val childDateTime = obj.optJsonObject("_dt")?.let { CalendarParser.mapToCalendar(it) }
                    val time = lazy {
                        FishnetCountingContestTime(timeProvider, sportType).apply {
                            startedTime = childDateTime
                        }
                    }

                    val race = FishnetFormulaOneRace()
                    // Unlike the parent, a missing child "_id" does not throw but gives -1.
                    race.id = obj.optLong("_id", -1L)
                    race.name = obj.optString("name")
                    race.weatherInfo = weatherInfo
                    race.competitors = childCompetitors
                    // A child without its own "_dt" takes the parent's start time, although its
                    // time object still starts from the child's own value, which may be null.
                    race.startTime = childDateTime ?: dateTime
                    race.driverStatistics = driverStats as Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>
                    race.status = status
                    race.raceScores = childScores
                    race.winner = childWinner
                    race.time = time.value
                    race.circuit = (contestParent as? FormulaOneRaceStage)?.circuit
                    race.type = type
                    race
                }

                // When "children" is present, even as an empty array, only the child races are
                // returned and the main race is never built.
                return type to (raceChildren ?: listOf(mainRace.value))
            }
            is MotorbikesSport -> {
                // The motorbike branch follows the Formula One branch, with the motorbike race,
                // score and statistics types.
                val laps = obj.optJsonObject("laps")?.let { obj ->
                    FishnetMotorbikesRaceStatistics(
                        obj.optString("name"),
                        IntStatisticsValue(obj.optInt("value"))
                    )
                }
                val lapsCompleted = obj.optJsonObject("laps_completed")?.let { obj ->
                    FishnetMotorbikesRaceStatistics(
                        obj.optString("name"),
                        IntStatisticsValue(obj.optInt("value"))
                    )
                }
                val weatherInfo = obj.optJsonObject("weather")?.let { obj ->
                    RaceWeatherInfo(
                        obj.optJsonObject("air_temperature")?.optInt("value"),
                        obj.optJsonObject("track_temperature")?.optInt("value"),
                        obj.optJsonObject("humidity")?.optInt("value"),
                        obj.optJsonObject("weather")?.optString("value")
                    )
                }
                // The scores are always built here as well, whether or not a winner was parsed.
                val scores = FishnetMotorbikesRaceScore(
                    winner as? MotorbikesDriver,
                    *(results as List<Pair<MotorbikesDriver, RacePosition>>).toTypedArray()
                )
                // Built only when "children" is absent, for the same reason as in the Formula One
                // branch.
                val mainRace = lazy {
                    val race = FishnetMotorbikesRace()
                    race.id = obj["_id"].asLong
                    race.name = name
                    race.weatherInfo = weatherInfo
                    race.competitors = competitors as List<MotorbikesDriver>
                    race.startTime = dateTime
                    race.driverStatistics = mappedCompetitors as? Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>
                    race.status = status
                    race.raceScores = scores
                    race.winner = winner as? MotorbikesDriver
                    race.time = time.value
                    // The circuit is set only when the parent is a MotorbikesRaceStage.
                    race.circuit = (contestParent as? MotorbikesRaceStage)?.circuit
                    race.laps = laps
                    race.lapsCompleted = lapsCompleted
                    race
                }
                // Each child becomes a separate motorbike race that shares the parent's weather
                // and circuit.
                val raceChildren = obj.optJsonObjArray("children")?.map { obj ->
                    val driverStats = LinkedHashMap<MotorbikesDriver, List<MotorsportDriverStatistics>>()
                    // Parent drivers are reused by id when they are motorbike drivers; other
                    // entries are mapped from the child JSON, and each one needs an "_id".
                    val childCompetitors = obj.optJsonObjArray("competitors")?.mapNotNull { obj ->
                        (driversById[obj["_id"].asLong] as? MotorbikesDriver
                            ?: MotorsportCompetitorParser.mapToDriver(obj, sportType) as MotorbikesDriver?)?.also { driver ->
                            (MotorSportStatisticsParser.parseDriverStatistics(obj, sportType) as? List<MotorsportDriverStatistics>)?.let {
                                driverStats[driver] = it
                            }
                        }
                    }

                    // Only drivers with an Int position statistic produce a result entry.
                    val childRaceResults = childCompetitors?.mapNotNull { driver ->
                        driverStats[driver]?.let { stats ->
                            val points = stats.firstOrNull { it.isPoints() }?.statisticsValue?.value as? Int
                            (stats.firstOrNull { it.isPosition() }?.statisticsValue?.value as? Int)?.let { position ->
                                driver to RacePosition(position, points)
                            }
                        }
                    }
                    // The child winner is kept only if it maps to a MotorbikesDriver.
                    val childWinner = obj.optJsonObject("winner")?.let { MotorsportCompetitorParser.mapToDriver(it, sportType) as MotorsportDriver? } as? MotorbikesDriver

                    val childScores = FishnetMotorbikesRaceScore(
                        childWinner,
                        *(childRaceResults as List<Pair<MotorbikesDriver, RacePosition>>).toTypedArray()
                    )
                    val status = createStatus(obj, sportType) as? FishnetMotorsportStatus
                    val childDateTime = obj.optJsonObject("_dt")?.let { CalendarParser.mapToCalendar(it) }
                    val time = lazy {
                        FishnetCountingContestTime(timeProvider, sportType).apply {
                            startedTime = childDateTime
                        }
                    }

                    val race = FishnetMotorbikesRace()
                    // A missing child id becomes -1 instead of throwing.
                    race.id = obj.optLong("_id", -1L)
                    race.name = obj.optString("name")
                    race.weatherInfo = weatherInfo
                    race.competitors = childCompetitors
                    // Falls back to the parent start time when the child has no "_dt".
                    race.startTime = childDateTime ?: dateTime
                    race.driverStatistics = driverStats as Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>
                    race.status = status
                    race.raceScores = childScores
                    race.winner = childWinner
                    race.time = time.value
                    race.circuit = (contestParent as? MotorbikesRaceStage)?.circuit
                    race
                }

                // Returns the child races when a "children" array exists; otherwise it returns the
                // single main race.
                return type to (raceChildren ?: listOf(mainRace.value))
            }
        }

        // Reached only for sports matched by no branch above, such as cycling, which yields no
        // races.
        return type to emptyList()
    }
}
