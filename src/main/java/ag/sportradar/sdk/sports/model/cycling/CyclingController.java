package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.core.controller.SportSpecificsController;
import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.loadable.SimpleFuture;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Every query comes in two forms: a SimpleFuture to wait on, or a Callback plus a returned
 * CallbackHandler.
 */
public interface CyclingController extends SportSpecificsController<CyclingDataLoader> {
    //Get season by ID
    /**
     *  Get season by ID
     */
    @NotNull
    SimpleFuture<CyclingSeason> getSeasonById(long id);
    /**
     * Callback form of getSeasonById(long); same id, result delivered to the callback.
     */
    @NotNull
    CallbackHandler getSeasonById(long id, @NotNull Callback<CyclingSeason> callback);

    //Load active season
    /**
     *  Load active season
     */
    @NotNull
    SimpleFuture<CyclingSeason> loadActiveSeason();
    /**
     * Callback form of loadActiveSeason(); takes no id, the implementation picks the season.
     */
    @NotNull
    CallbackHandler loadActiveSeason(@NotNull Callback<CyclingSeason> callback);

    //Get stage by ID
    /**
     *  Get stage by ID
     */
    @NotNull
    SimpleFuture<CyclingRaceStage> getStageById(long id);
    @NotNull
    CallbackHandler getStageById(long id, @NotNull Callback<CyclingRaceStage> callback);

    //Load Disciplines for season
    /**
     *  Load Disciplines for season
     */
    @NotNull
    SimpleFuture<List<CyclingStageDiscipline>> loadDisciplinesForSeason(@NotNull CyclingSeason season);
    /**
     * The season must be non-null, for example one already returned by getSeasonById or
     * loadSeasons.
     */
    @NotNull
    CallbackHandler loadDisciplinesForSeason(@NotNull CyclingSeason season, @NotNull Callback<List<CyclingStageDiscipline>> callback);

    //Load Disciplines of the last season
    /**
     *  Load Disciplines of the last season
     */
    @NotNull
    SimpleFuture<List<CyclingStageDiscipline>> loadLastSeasonDisciplines();
    /**
     * Unlike loadDisciplinesForSeason, no season is passed; the implementation picks which season
     * is last.
     */
    @NotNull
    CallbackHandler loadLastSeasonDisciplines(@NotNull Callback<List<CyclingStageDiscipline>> callback);

    //Get stage discipline by ID
    /**
     *  Get stage discipline by ID
     */
    @NotNull
    SimpleFuture<CyclingStageDiscipline> getStageDisciplineById(long id);
    @NotNull
    CallbackHandler getStageDisciplineById(long id, @NotNull Callback<CyclingStageDiscipline> callback);

    //Load Cycling Seasons
    /**
     *  Load Cycling Seasons
     */
    @NotNull
    SimpleFuture<List<CyclingSeason>> loadSeasons();
    /**
     * Callback form of loadSeasons(); the list type matches the future form.
     */
    @NotNull
    CallbackHandler loadSeasons(@NotNull Callback<List<CyclingSeason>> callback);
}
