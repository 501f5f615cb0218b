/*
 * Loads the details of one motorsport or cycling stage and returns them in the shape that the
 * stage's sport uses. A FishnetStageInfoRequest keyed on the stage goes through the inherited
 * submitIfRequired together with the loading properties this loader can serve. The blocking result
 * is read as a StageInfoResponse, and any refreshed stage in it is merged back into the caller's
 * stage. Per-driver statistics are reduced to position pairs, and one sport-specific branch turns
 * the sport's details wrapper into a details model. That model and the response's expiry timestamp
 * are returned in a DetailsResponse cast to the caller's generic type.
 */
package ag.sportradar.sdk.fishnet.datasource.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.datasource.AbstractDetailsLoader
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRaceScore
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRaceStage
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRaceStageDetails
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingStageDisciplineDetails
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneStageDetails
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesStageDetails
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarRaceStageDetails
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyRaceScore
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyRaceStageDetails
import ag.sportradar.sdk.fishnet.request.motorsport.CyclingDisciplineDetailsWrapper
import ag.sportradar.sdk.fishnet.request.motorsport.CyclingStageDetailsWrapper
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageInfoRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FormulaOneStageDetailsWrapper
import ag.sportradar.sdk.fishnet.request.motorsport.MotorbikesStageDetailsWrapper
import ag.sportradar.sdk.fishnet.request.motorsport.NascarStageDetailsWrapper
import ag.sportradar.sdk.fishnet.request.motorsport.RallyStageDetailsWrapper
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRacePosition
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.StageInfoResponse
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isMotorbikes
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics

/**
 * The stage supplies the request key and is also the merge target, so a successful load changes
 * that caller-owned object in place as a side effect.
 */
internal class MotorsportStageDetailsLoader(
    private val stage: Contest<*, *, *, *>,
    val modelResolver: CrossRequestModelResolver,
    private val environment: LoadableEnvironment
) : AbstractDetailsLoader(environment.executor) {

    /**
     * Runs on the calling thread and waits on the future, so callers should not invoke it where
     * blocking is unacceptable; a sport missing from the branches below ends in
     * NotImplementedError.
     */
    @Suppress("ComplexMethod", "LongMethod", "UNCHECKED_CAST")
    fun <SD : ModelDetails> load(
        params: DetailsParams<SD>,
        fallbackSportSupport: Boolean,
        config: FishnetConfiguration
    ): DetailsResponse<SD> {
        // With the flag set, Rally, motorbikes, Nascar and Cycling return an empty response before
        // any request is built, so Formula One is the only sport handled below that can still
        // reach the request.
        if (fallbackSportSupport && (stage.sport == Rally || stage.sport.isMotorbikes() ||
                stage.sport == Nascar || stage.sport == Cycling)
        ) {
            @Suppress("UNCHECKED_CAST")
            return DetailsResponse(null) as DetailsResponse<SD>
        }

        val key = FishnetStageInfoRequest(
            stage.id,
            stage.sport,
            config,
            modelResolver,
            environment
        )

        // The future is nullable; when it is null, every value derived below is null too, and the
        // sport branches build details objects with null fields, except Cycling, which yields a
        // null result.
        val responseFuture = submitIfRequired(
            key,
            params.params,
            LoadingProperties.Teams,
            LoadingProperties.Practices,
            LoadingProperties.Qualifications,
            LoadingProperties.Race,
            LoadingProperties.Drivers,
            LoadingProperties.DriverStatistics,
            LoadingProperties.Competitors,
            LoadingProperties.CompetitorStatistics,
            LoadingProperties.TeamStatistics,
            LoadingProperties.RaceStages,
            LoadingProperties.Races,
            LoadingProperties.StageScores,
            LoadingProperties.DisciplineScores
        )

        // Blocks until the request finishes; anything get throws is not caught here and reaches
        // the caller.
        val response = responseFuture?.get()
        // This is a hard cast, so a non-null usedResponse of any other type throws
        // ClassCastException instead of being treated as missing.
        val modelResponse = response?.usedResponse as StageInfoResponse?

        val updatedStage = modelResponse?.stage
        val updatedStats = modelResponse?.stageDetails

        // The motorsport and cycling checks below run independently; a stage that is not a
        // MergableContest, or an update of neither type, is skipped without error.
        val updatedFishnetMotorSportStage = updatedStage as? FishnetMotorsportRaceStage<*, *, *>
        updatedFishnetMotorSportStage?.let {
            (stage as? MergableContest)?.merge(it)
        }

        val updatedCyclingStage = updatedStage as? FishnetCyclingRaceStage
        updatedCyclingStage?.let {
            (stage as? MergableContest)?.merge(it)
        }

        // Builds contester-to-position pairs for the score objects. Contesters without a position
        // are dropped, so the pair list can be shorter than the drivers list.
        val driverTimes = if (stage.sport == Cycling) {
            // Every statistic of a listed rider is hard-cast to CyclingRiderStatistics while being
            // searched, so a statistic of another type throws; a rider with no map entry simply
            // gets nulls.
            updatedStats?.drivers?.mapNotNull { contester ->
                val time = updatedStats.driverStats?.get(contester)
                    ?.firstOrNull { (it as CyclingRiderStatistics).isTime() }
                    ?.statisticsValue?.value as? String
                // For example, a rider whose time-ranking value is the Int 3 and who has no time
                // statistic becomes rider to CyclingRacePosition(3, null); a ranking that is not
                // an Int drops the rider.
                val position = updatedStats.driverStats?.get(contester)
                    ?.firstOrNull { (it as CyclingRiderStatistics).isTimeRanking() }
                    ?.statisticsValue?.value as? Int

                position?.let { contester to CyclingRacePosition(position, time) }
            }
        } else {
            // Drivers with no entry in driverStats are dropped entirely, and so are drivers whose
            // position value is not an Int.
            updatedStats?.drivers?.mapNotNull { contester ->
                updatedStats.driverStats?.get(contester)
                    ?.let {
                        val points = it.firstOrNull { statistic ->
                            (statistic as MotorsportStatistics).isPoints()
                        }?.statisticsValue?.value as? Int

                        // For example, position 1 with points 25 gives driver to RacePosition(1,
                        // 25); a position without points still yields RacePosition(1, null).
                        val position = it.firstOrNull { statistic ->
                            (statistic as MotorsportStatistics).isPosition()
                        }?.statisticsValue?.value as? Int

                        position?.let { contester to RacePosition(position, points) }
                    }
            }
        }

        // Each branch casts updatedStats with as?, so a wrapper of the wrong type, or no response
        // at all, gives a details object with null fields rather than an error.
        val result = when (stage.sport) {
            FormulaOne -> {
                val stats = updatedStats as? FormulaOneStageDetailsWrapper
                FishnetFormulaOneStageDetails().apply {
                    this.teams = stats?.teams
                    setPractices(stats?.practices)
                    setQualifications(stats?.qualifications)
                    setRace(stats?.race)
                    // Generic casts like this are unchecked: at runtime only the List or Map type
                    // is verified, not the element types.
                    this.drivers = stats?.drivers as? List<FormulaOneDriver>
                    this.teamStatistics = stats?.teamStats
                    this.driverStatistics =
                        stats?.driverStats as? Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>
                    // The spread array is empty when driverTimes is null; the array cast checks
                    // only that the elements are Pairs, so their driver types are not verified
                    // here.
                    this.stageScores = FishnetFormulaOneRaceScore(
                        updatedStats?.winner as? FormulaOneDriver,
                        *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<FormulaOneDriver, RacePosition>>
                    )
                }
            }
            Rally -> {
                val stats = updatedStats as? RallyStageDetailsWrapper
                FishnetRallyRaceStageDetails().apply {
                    this.races = stats?.races
                    this.drivers = stats?.drivers as? List<RallyDriver>
                    this.driverStatistics =
                        stats?.driverStats as? Map<RallyDriver, List<RallyDriverStatistics>>
                    this.stageScores = FishnetRallyRaceScore(
                        updatedStats?.winner as? RallyDriver,
                        *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<RallyDriver, RacePosition>>
                    )
                }
            }
            is MotorbikesSport -> {
                val stats = updatedStats as? MotorbikesStageDetailsWrapper
                FishnetMotorbikesStageDetails().apply {
                    this.teams = stats?.teams
                    this.practices = stats?.practices
                    this.qualifications = stats?.qualifications
                    // The single race is the first entry of races, so it is null when that list is
                    // null or empty, while races keeps the whole list.
                    this.race = stats?.races?.firstOrNull()
                    this.races = stats?.races
                    this.drivers = stats?.drivers as? List<MotorbikesDriver>
                    this.teamStatistics = stats?.teamStats
                    this.driverStatistics =
                        stats?.driverStats as? Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>
                    this.stageScores = FishnetMotorbikesRaceScore(
                        updatedStats?.winner as? MotorbikesDriver,
                        *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<MotorbikesDriver, RacePosition>>
                    )
                }
            }
            Nascar -> {
                val stats = updatedStats as? NascarStageDetailsWrapper
                FishnetNascarRaceStageDetails().apply {
                    this.races = stats?.races
                    this.drivers = stats?.drivers as? List<NascarDriver>
                    this.driverStatistics =
                        stats?.driverStats as? Map<NascarDriver, List<NascarDriverStatistics>>
                    this.stageScores = FishnetNascarRaceScore(
                        updatedStats?.winner as? NascarDriver,
                        *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<NascarDriver, RacePosition>>
                    )
                }
            }
            // Tries the stage wrapper first and falls back to the discipline wrapper; when
            // updatedStats is neither, the result for Cycling is null.
            Cycling -> {
                val stats = updatedStats as? CyclingStageDetailsWrapper
                stats?.let {
                    FishnetCyclingRaceStageDetails().apply {
                        this.competitors = it.drivers
                        this.competitorStatistics =
                            it.driverStats as? Map<CyclingRider, List<CyclingRiderStatistics>>
                        // orEmpty keeps teams and races non-null even when the wrapper lacks them,
                        // unlike the motorsport branches, which pass nulls through.
                        this.teams = it.teams.orEmpty()
                        this.races = it.races.orEmpty()
                        // Cycling pairs carry CyclingRacePosition values because the Cycling path
                        // of driverTimes builds them that way; the other sports get RacePosition.
                        this.stageScores = FishnetCyclingRaceScore(it.winner, *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<CyclingRider, CyclingRacePosition>>)
                    }
                } ?: run {
                    // Discipline details fill raceStages and disciplineScores instead of the
                    // teams, races and stageScores set in the stage-level case.
                    val details = updatedStats as? CyclingDisciplineDetailsWrapper
                    details?.let {
                        FishnetCyclingStageDisciplineDetails().apply {
                            this.competitors = it.drivers
                            this.competitorStatistics =
                                it.driverStats as? Map<CyclingRider, List<CyclingRiderStatistics>>
                            this.raceStages = it.stages.orEmpty()
                            this.disciplineScores = FishnetCyclingRaceScore(it.winner, *(driverTimes?.toTypedArray() ?: emptyArray()) as Array<Pair<CyclingRider, CyclingRacePosition>>)
                        }
                    }
                }
            }
            else -> throw NotImplementedError(
                "Unsupported sport: " +
                    "Sport ${stage.sport.name} (id: ${stage.sport.id}) cannot be used to load motorsport stage details"
            )
        }

        // The cast to SD is unchecked, so if the caller's SD does not match the sport's details
        // class, the error only appears where the value is used; the expiry is null when no
        // response arrived.
        @Suppress("UNCHECKED_CAST")
        return DetailsResponse(result, modelResponse?.expiryTimestamp) as DetailsResponse<SD>
    }
}
