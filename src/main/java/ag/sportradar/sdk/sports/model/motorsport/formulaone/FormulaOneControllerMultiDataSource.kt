/*
 * Adapts the shared motorsport controller to the FormulaOneController interface by forwarding
 * every call, typed to Formula One seasons and race stages. Each operation comes in two forms: one
 * reports through a Callback and one returns a SimpleFuture. Both forms reach the same base
 * method. No state is kept here apart from the wrapped controller.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.sports.model.motorsport.MotorsportControllerMultiDataSource

/**
 * The wrapped controller is the only state; every method is a one-line forward with no caching,
 * filtering or reordering of calls.
 */
class FormulaOneControllerMultiDataSource(
        private val baseCtrl: MotorsportControllerMultiDataSource<FormulaOneSeason, FormulaOneRaceStage>
) : FormulaOneController {
    override fun getSeasonById(id: Long, callback: Callback<FormulaOneSeason>) = baseCtrl.getSeasonById(id, callback)
    override fun getStageById(id: Long, callback: Callback<FormulaOneRaceStage>) = baseCtrl.getStageById(id, callback)
    /**
     * The generic loadActiveSeason is used with no sport selector, because this controller serves
     * only the one sport.
     */
    override fun loadActiveSeason(callback: Callback<FormulaOneSeason>) = baseCtrl.loadActiveSeason(callback)
    override fun loadLastSeasonStages(callback: Callback<List<FormulaOneRaceStage>>) = baseCtrl.loadLastSeasonStages(callback)
    override fun loadSeasons(callback: Callback<List<FormulaOneSeason>>) = baseCtrl.loadSeasons(callback)
    override fun getSeasonById(id: Long): SimpleFuture<FormulaOneSeason> = baseCtrl.getSeasonById(id)
    override fun getStageById(id: Long): SimpleFuture<FormulaOneRaceStage> = baseCtrl.getStageById(id)
    override fun loadActiveSeason(): SimpleFuture<FormulaOneSeason> = baseCtrl.loadActiveSeason()
    override fun loadLastSeasonStages(): SimpleFuture<List<FormulaOneRaceStage>> = baseCtrl.loadLastSeasonStages()
    override fun loadSeasons(): SimpleFuture<List<FormulaOneSeason>> = baseCtrl.loadSeasons()
    /**
     * The season passed in decides which stages the base controller loads; it is handed over
     * unchanged.
     */
    override fun loadStagesForSeason(season: FormulaOneSeason, callback: Callback<List<FormulaOneRaceStage>>) = baseCtrl.loadStagesForSeason(season, callback)
    override fun loadStagesForSeason(season: FormulaOneSeason): SimpleFuture<List<FormulaOneRaceStage>> = baseCtrl.loadStagesForSeason(season)
}
