/*
 * Declares the motorsport lookups for seasons and race stages, each offered in two forms: one
 * takes a Callback and returns a CallbackHandler, the other returns a SimpleFuture. The type
 * parameters fix the season class S and stage class ST that every result carries, and the
 * controller is bound to a MotorsportDataLoader.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.controller.SportSpecificsController;
import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.loadable.SimpleFuture;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MotorsportController<S extends MotorsportSeason<?, ?>, ST extends MotorsportRaceStage<?, ?>>
        extends SportSpecificsController<MotorsportDataLoader> {

    @NotNull
    CallbackHandler getSeasonById(long seasonId, @NotNull Callback<S> callback);

    @NotNull
    SimpleFuture<S> getSeasonById(long seasonId);

    @NotNull
    CallbackHandler getStageById(long stageId, @NotNull Callback<ST> callback);

    @NotNull
    SimpleFuture<ST> getStageById(long stageId);

    @NotNull
    CallbackHandler loadActiveSeason(@NotNull Callback<S> callback);

    @NotNull
    SimpleFuture<S> loadActiveSeason();

    @NotNull
    CallbackHandler loadLastSeasonStages(@NotNull Callback<List<ST>> callback);

    @NotNull
    SimpleFuture<List<ST>> loadLastSeasonStages();

    @NotNull
    CallbackHandler loadSeasons(@NotNull Callback<List<S>> callback);

    @NotNull
    SimpleFuture<List<S>> loadSeasons();

    /**
     * Unlike the id-based lookups, this takes a season object, which must be non-null and of the
     * controller's own season type S.
     */
    @NotNull
    CallbackHandler loadStagesForSeason(@NotNull S season, @NotNull Callback<List<ST>> callback);

    @NotNull
    SimpleFuture<List<ST>> loadStagesForSeason(@NotNull S season);
}
