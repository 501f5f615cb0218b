/*
 * Adapts a generic MotorsportController, typed to Nascar seasons and stages, into the
 * NascarController interface. Every method passes its arguments unchanged to the wrapped
 * controller and returns that controller's result. Loading, threading and error handling therefore
 * all happen in the wrapped controller.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.sports.model.motorsport.MotorsportController

/**
 * Being internal, it can only be built inside this module; baseCtrl is set once in the constructor
 * and never replaced.
 */
internal class NascarControllerMultiDataSource(
    private val baseCtrl: MotorsportController<NascarSeason, NascarRaceStage>
) : NascarController {
    /**
     * Each operation has two forms: one takes a Callback and returns a CallbackHandler, the other
     * returns a SimpleFuture, and each delegates to the matching overload.
     */
    override fun getSeasonById(id: Long, callback: Callback<NascarSeason>): CallbackHandler {
        return baseCtrl.getSeasonById(id, callback)
    }

    override fun getSeasonById(id: Long): SimpleFuture<NascarSeason> {
        return baseCtrl.getSeasonById(id)
    }

    override fun getStageById(id: Long, callback: Callback<NascarRaceStage>): CallbackHandler {
        return baseCtrl.getStageById(id, callback)
    }

    override fun getStageById(id: Long): SimpleFuture<NascarRaceStage> {
        return baseCtrl.getStageById(id)
    }

    override fun loadActiveSeason(callback: Callback<NascarSeason>): CallbackHandler {
        return baseCtrl.loadActiveSeason(callback)
    }

    override fun loadActiveSeason(): SimpleFuture<NascarSeason> {
        return baseCtrl.loadActiveSeason()
    }

    override fun loadLastSeasonStages(callback: Callback<List<NascarRaceStage>>): CallbackHandler {
        return baseCtrl.loadLastSeasonStages(callback)
    }

    override fun loadLastSeasonStages(): SimpleFuture<List<NascarRaceStage>> {
        return baseCtrl.loadLastSeasonStages()
    }

    override fun loadSeasons(callback: Callback<List<NascarSeason>>): CallbackHandler {
        return baseCtrl.loadSeasons(callback)
    }

    override fun loadSeasons(): SimpleFuture<List<NascarSeason>> {
        return baseCtrl.loadSeasons()
    }

    /**
     * The season argument is passed through as given, and this class makes no check that it
     * belongs to Nascar.
     */
    override fun loadStagesForSeason(
        season: NascarSeason,
        callback: Callback<List<NascarRaceStage>>
    ): CallbackHandler {
        return baseCtrl.loadStagesForSeason(season, callback)
    }

    override fun loadStagesForSeason(season: NascarSeason): SimpleFuture<List<NascarRaceStage>> {
        return baseCtrl.loadStagesForSeason(season)
    }
}
