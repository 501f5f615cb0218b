/*
 * Adapts the shared motorsport controller to MotorbikesController. Several motorbike series share
 * this one controller, so most calls pass a sport or a list of sports to pick the series to load.
 * Overloads without a sport argument use Motorbikes, either alone or as a one-element list. Id
 * lookups, the argument-free loadSeasons and loadStagesForSeason go to the base methods without
 * any sport selection. Each operation has a Callback form and a SimpleFuture form, and both are
 * routed to the same base method.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.sports.model.motorsport.MotorsportControllerMultiDataSource

/**
 * The wrapped controller is the only state, and calls are forwarded without caching.
 */
class MotorbikesControllerMultiDataSource(private val baseCtrl: MotorsportControllerMultiDataSource<MotorbikesSeason, MotorbikesRaceStage>) : MotorbikesController {
    override fun getSeasonById(id: Long, callback: Callback<MotorbikesSeason>) = baseCtrl.getSeasonById(id, callback)
    override fun getStageById(id: Long, callback: Callback<MotorbikesRaceStage>) = baseCtrl.getStageById(id, callback)
    /**
     * The argument-free active season goes through the sport-specific base method with Motorbikes,
     * not the generic loadActiveSeason used for Formula One.
     */
    override fun loadActiveSeason(callback: Callback<MotorbikesSeason>) = baseCtrl.loadSpecificMotorbikesActiveSeason(Motorbikes, callback)
    override fun loadActiveSeasons(sportList: List<MotorbikesSport>, callback: Callback<List<MotorbikesSeason>>) = baseCtrl.loadSpecificMotorbikesActiveSeasons(sportList, callback)
    override fun loadLastSeasonStages(callback: Callback<List<MotorbikesRaceStage>>) = baseCtrl.loadSpecificMotorbikesLastSeasonStages(Motorbikes, callback)
    /**
     * Unlike loadActiveSeasons(), this argument-free form is not narrowed to Motorbikes and calls
     * the unfiltered base loadSeasons.
     */
    override fun loadSeasons(callback: Callback<List<MotorbikesSeason>>) = baseCtrl.loadSeasons(callback)
    override fun getSeasonById(id: Long): SimpleFuture<MotorbikesSeason> = baseCtrl.getSeasonById(id)
    override fun getStageById(id: Long): SimpleFuture<MotorbikesRaceStage> = baseCtrl.getStageById(id)
    override fun loadActiveSeason(): SimpleFuture<MotorbikesSeason> = baseCtrl.loadSpecificMotorbikesActiveSeason(Motorbikes)
    override fun loadActiveSeasons(sportList: List<MotorbikesSport>): SimpleFuture<List<MotorbikesSeason>> = baseCtrl.loadSpecificMotorbikesActiveSeasons(sportList)
    override fun loadLastSeasonStages(): SimpleFuture<List<MotorbikesRaceStage>> = baseCtrl.loadSpecificMotorbikesLastSeasonStages(Motorbikes)
    override fun loadSeasons(): SimpleFuture<List<MotorbikesSeason>> = baseCtrl.loadSeasons()
    override fun loadActiveSeason(sport: MotorbikesSport, callback: Callback<MotorbikesSeason>) = baseCtrl.loadSpecificMotorbikesActiveSeason(sport, callback)
    /**
     * Motorbikes is wrapped in a one-element list so this form shares the list-based base method
     * with loadActiveSeasons(sportList).
     */
    override fun loadActiveSeasons(callback: Callback<List<MotorbikesSeason>>) = baseCtrl.loadSpecificMotorbikesActiveSeasons(listOf(Motorbikes), callback)
    /**
     * A single sport goes to the single-sport base overload, while the list forms further down use
     * the list overload.
     */
    override fun loadLastSeasonStages(sport: MotorbikesSport, callback: Callback<List<MotorbikesRaceStage>>) = baseCtrl.loadSpecificMotorbikesLastSeasonStages(sport, callback)
    /**
     * The sport is wrapped in a one-element list, so loadSeasons(Moto2Sport()) becomes
     * loadSpecificMotorbikesSeasons(listOf(that instance)).
     */
    override fun loadSeasons(sport: MotorbikesSport, callback: Callback<List<MotorbikesSeason>>) = baseCtrl.loadSpecificMotorbikesSeasons(listOf(sport), callback)
    /**
     * No sport is passed, because the season itself selects the stages.
     */
    override fun loadStagesForSeason(season: MotorbikesSeason, callback: Callback<List<MotorbikesRaceStage>>) = baseCtrl.loadStagesForSeason(season, callback)
    override fun loadActiveSeason(sport: MotorbikesSport): SimpleFuture<MotorbikesSeason> = baseCtrl.loadSpecificMotorbikesActiveSeason(sport)
    override fun loadActiveSeasons(): SimpleFuture<List<MotorbikesSeason>> = baseCtrl.loadSpecificMotorbikesActiveSeasons(listOf(Motorbikes))
    override fun loadLastSeasonStages(sport: MotorbikesSport): SimpleFuture<List<MotorbikesRaceStage>> = baseCtrl.loadSpecificMotorbikesLastSeasonStages(sport)
    override fun loadSeasons(sport: MotorbikesSport): SimpleFuture<List<MotorbikesSeason>> = baseCtrl.loadSpecificMotorbikesSeasons(listOf(sport))
    override fun loadStagesForSeason(season: MotorbikesSeason): SimpleFuture<List<MotorbikesRaceStage>> = baseCtrl.loadStagesForSeason(season)
    /**
     * The caller's list is passed through unchanged, in the caller's order.
     */
    override fun loadLastSeasonStages(sportList: List<MotorbikesSport>, callback: Callback<List<MotorbikesRaceStage>>) = baseCtrl.loadSpecificMotorbikesLastSeasonStages(sportList, callback)
    override fun loadSeasons(sportList: List<MotorbikesSport>, callback: Callback<List<MotorbikesSeason>>) = baseCtrl.loadSpecificMotorbikesSeasons(sportList, callback)
    override fun loadLastSeasonStages(sportList: List<MotorbikesSport>): SimpleFuture<List<MotorbikesRaceStage>> = baseCtrl.loadSpecificMotorbikesLastSeasonStages(sportList)
    override fun loadSeasons(sportList: List<MotorbikesSport>): SimpleFuture<List<MotorbikesSeason>> = baseCtrl.loadSpecificMotorbikesSeasons(sportList)
}
