/*
 * Builds season details for motorsport and cycling seasons from up to two feed requests, a season
 * summary and a season info, which run through the base loader's executor. load passes each
 * request the loading properties it serves, and either returned future may be null, in which case
 * every value read from it stays null. Teams, drivers and their statistics come from the summary,
 * and stages come from the season info. For cycling, the competitors and their statistics also
 * come from the season info. The season's sport picks which details class is filled, and the
 * response carries the earlier expiry of the two responses.
 */
package ag.sportradar.sdk.fishnet.datasource.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.datasource.AbstractDetailsLoader
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingSeasonDetails
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneSeasonDetails
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesSeasonDetails
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarSeasonDetails
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallySeasonDetails
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetSeasonInfoRequest
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetSeasonSummaryRequest
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStage
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStage
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRaceStage
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRaceStage

internal class MotorsportSeasonDetailsLoader(
        private val season: Season,
        val modelResolver: CrossRequestModelResolver,
    private val environment: LoadableEnvironment
) : AbstractDetailsLoader(environment.executor) {

    /**
     * Blocks the calling thread until every submitted request has finished. SD must be the details
     * class chosen for the season's sport, because the final cast to SD is unchecked and a
     * mismatch only fails where the caller uses the result.
     */
    fun <SD : ModelDetails> load(
            params: DetailsParams<SD>,
            config: FishnetConfiguration
    ): DetailsResponse<SD> {
        val sport = season.sport

        // Submitted with the teams, drivers and statistics properties so it can be checked against
        // the properties the caller asked for in params.params.
        val summaryFuture = submitIfRequired(
                request = FishnetSeasonSummaryRequest(season.id, sport, config, environment, modelResolver),
                allParams = params.params,
                LoadingProperties.Teams,
                LoadingProperties.Drivers,
                LoadingProperties.TeamStatistics,
                LoadingProperties.DriverStatistics
        )
        // Serves stages, and also the cycling competitors and their statistics, which the summary
        // does not provide for cycling.
        val seasonInfoFuture = submitIfRequired(
                request = FishnetSeasonInfoRequest(season.id, sport, config, modelResolver, environment),
                allParams = params.params,
                LoadingProperties.Stages,
                LoadingProperties.Competitors,
                LoadingProperties.CompetitorsStatistics
        )


        // Every get here and below waits on the same one or two futures, so later calls return the
        // result already fetched; a null future or a null usedResponse leaves the value null.
        val resultTeams = summaryFuture?.get()?.usedResponse?.teams
        val resultTeamStats = summaryFuture?.get()?.usedResponse?.teamStats
        val resultCompetitorStats = summaryFuture?.get()?.usedResponse?.competitorStats
        val resultCompetitors = summaryFuture?.get()?.usedResponse?.competitors

        val resultStages = seasonInfoFuture?.get()?.usedResponse?.stages
        val resultCyclingCompetitorStats = seasonInfoFuture?.get()?.usedResponse?.competitorStats
        val resultCyclingCompetitors = seasonInfoFuture?.get()?.usedResponse?.competitors

        // Takes the earliest expiry that is present; for example, 1000 and 500 give 500, only 1000
        // gives 1000, and with neither present the result is 0L.
        val expiryTime =
                listOf(summaryFuture?.get()?.usedResponse?.expiryTimestamp, seasonInfoFuture?.get()?.usedResponse?.expiryTimestamp).filterNotNull().minOrNull() ?: 0L

        return DetailsResponse(
                when (sport) {
                    FormulaOne -> FishnetFormulaOneSeasonDetails().apply {
                        // Because of erasure, as? on a generic List or Map checks only the outer
                        // type: it gives null when the value is not a List at all, while wrong
                        // element types pass and fail later where the elements are read.
                        teams = resultTeams as? List<FormulaOneTeam>
                        drivers = resultCompetitors as? List<FormulaOneDriver>
                        stages = resultStages as? List<FormulaOneRaceStage>
                        teamStatistics = resultTeamStats as? Map<FormulaOneTeam, List<FormulaOneTeamStatistics>>
                        driverStatistics = resultCompetitorStats as? Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>
                    }
                    Rally -> FishnetRallySeasonDetails().apply {
                        drivers = resultCompetitors as? List<RallyDriver>
                        stages = resultStages as? List<RallyRaceStage>
                        driverStatistics = resultCompetitorStats as? Map<RallyDriver, List<MotorsportStatistics>>
                    }
                    Nascar -> FishnetNascarSeasonDetails().apply {
                        drivers = resultCompetitors as? List<NascarDriver>
                        stages = resultStages as? List<NascarRaceStage>
                        driverStatistics = resultCompetitorStats as? Map<NascarDriver, List<MotorsportStatistics>>
                    }
                    is MotorbikesSport -> FishnetMotorbikesSeasonDetails().apply {
                        teams = resultTeams as? List<MotorbikesTeam>
                        stages = resultStages as? List<MotorbikesRaceStage>
                        drivers = resultCompetitors as? List<MotorbikesDriver>
                        teamStatistics = resultTeamStats as? Map<MotorbikesTeam, List<MotorbikesTeamStatistics>>
                        driverStatistics = resultCompetitorStats as? Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>
                    }
                    // Cycling reads the season-info competitors and statistics instead of the
                    // summary fields used by the branches above.
                    Cycling -> FishnetCyclingSeasonDetails().apply {
                        competitors = resultCyclingCompetitors as? List<CyclingRider>
                        competitorsStatistics = resultCyclingCompetitorStats as? Map<CyclingRider, List<CyclingRiderStatistics>>
                        stages = resultStages as? List<CyclingStageDiscipline>
                    }
                    else -> throw NotImplementedError("Unsupported sport: ${"Sport ${season.sport.name} (id: ${season.sport.id}) cannot be used to load motorsport season details"}")
                } as SD,
                expiryTime
        )
    }

}
