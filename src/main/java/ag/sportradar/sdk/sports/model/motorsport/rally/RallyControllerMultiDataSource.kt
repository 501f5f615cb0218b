/*
 * Serves rally seasons and stages by handing each RallyController call, in both its callback and
 * its future form, unchanged to a wrapped MotorsportController typed with RallySeason and
 * RallyRaceStage. It keeps no state apart from that controller, so results, errors and
 * cancellation all come from it.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.sports.model.motorsport.MotorsportController

internal class RallyControllerMultiDataSource(private val baseCtrl: MotorsportController<RallySeason, RallyRaceStage>) : RallyController {
    /**
     * The returned CallbackHandler is the one baseCtrl returns, so cancelling it acts on the
     * wrapped controller's request.
     */
    override fun getSeasonById(id: Long, callback: Callback<RallySeason>): CallbackHandler {
        return baseCtrl.getSeasonById(id, callback)
    }

    override fun getStageById(id: Long, callback: Callback<RallyRaceStage>): CallbackHandler {
        return baseCtrl.getStageById(id, callback)
    }

    override fun loadActiveSeason(callback: Callback<RallySeason>): CallbackHandler {
        return baseCtrl.loadActiveSeason(callback)
    }

    override fun loadLastSeasonStages(callback: Callback<List<RallyRaceStage>>): CallbackHandler {
        return baseCtrl.loadLastSeasonStages(callback)
    }

    override fun loadSeasons(callback: Callback<List<RallySeason>>): CallbackHandler {
        return baseCtrl.loadSeasons(callback)
    }

    /**
     * Future form: the SimpleFuture comes straight from baseCtrl and no callback is involved.
     */
    override fun getSeasonById(id: Long): SimpleFuture<RallySeason> {
        return baseCtrl.getSeasonById(id)
    }

    override fun getStageById(id: Long): SimpleFuture<RallyRaceStage> {
        return baseCtrl.getStageById(id)
    }

    override fun loadActiveSeason(): SimpleFuture<RallySeason> {
        return baseCtrl.loadActiveSeason()
    }

    override fun loadLastSeasonStages(): SimpleFuture<List<RallyRaceStage>> {
        return baseCtrl.loadLastSeasonStages()
    }

    override fun loadSeasons(): SimpleFuture<List<RallySeason>> {
        return baseCtrl.loadSeasons()
    }

    override fun loadStagesForSeason(season: RallySeason, callback: Callback<List<RallyRaceStage>>): CallbackHandler {
        return baseCtrl.loadStagesForSeason(season, callback)
    }

    override fun loadStagesForSeason(season: RallySeason): SimpleFuture<List<RallyRaceStage>> {
        return baseCtrl.loadStagesForSeason(season)
    }
}
