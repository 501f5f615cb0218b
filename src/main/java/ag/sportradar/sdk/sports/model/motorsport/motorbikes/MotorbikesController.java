/*
 * Declares loading operations for motorbike seasons and race stages on top of the generic
 * MotorsportController. Every operation comes in two forms: one takes a Callback and returns a
 * CallbackHandler, and the other returns a SimpleFuture for the same result. loadActiveSeason
 * takes one sport and yields one season. loadActiveSeasons takes a list of sports or no sport at
 * all. loadLastSeasonStages and loadSeasons accept either one MotorbikesSport or a list of them.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.loadable.SimpleFuture;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportController;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MotorbikesController extends MotorsportController<MotorbikesSeason, MotorbikesRaceStage> {

    @NotNull
    CallbackHandler loadActiveSeason(@NotNull MotorbikesSport sport, @NotNull Callback<MotorbikesSeason> callback);

    @NotNull
    SimpleFuture<MotorbikesSeason> loadActiveSeason(@NotNull MotorbikesSport sport);

    /**
     * This callback form takes no sport list, unlike the overload below, which restricts loading
     * to the given sports.
     */
    @NotNull
    CallbackHandler loadActiveSeasons(@NotNull Callback<List<MotorbikesSeason>> callback);

    @NotNull
    CallbackHandler loadActiveSeasons(@NotNull List<? extends MotorbikesSport> sports, @NotNull Callback<List<MotorbikesSeason>> callback);

    @NotNull
    SimpleFuture<List<MotorbikesSeason>> loadActiveSeasons();

    @NotNull
    SimpleFuture<List<MotorbikesSeason>> loadActiveSeasons(@NotNull List<? extends MotorbikesSport> sports);

    /**
     * Stages come back as one List of MotorbikesRaceStage, and the list overloads keep that
     * single-list shape even when several sports are passed.
     */
    @NotNull
    CallbackHandler loadLastSeasonStages(@NotNull MotorbikesSport sport, @NotNull Callback<List<MotorbikesRaceStage>> callback);

    @NotNull
    CallbackHandler loadLastSeasonStages(@NotNull List<? extends MotorbikesSport> sports,  @NotNull Callback<List<MotorbikesRaceStage>> callback);

    @NotNull
    SimpleFuture<List<MotorbikesRaceStage>> loadLastSeasonStages(@NotNull MotorbikesSport sport);

    @NotNull
    SimpleFuture<List<MotorbikesRaceStage>> loadLastSeasonStages(@NotNull List<? extends MotorbikesSport> sports);

    @NotNull
    CallbackHandler loadSeasons(@NotNull MotorbikesSport sport, @NotNull Callback<List<MotorbikesSeason>> callback);

    @NotNull
    CallbackHandler loadSeasons(@NotNull List<? extends MotorbikesSport> sports, @NotNull Callback<List<MotorbikesSeason>> callback);

    @NotNull
    SimpleFuture<List<MotorbikesSeason>> loadSeasons(@NotNull MotorbikesSport sport);

    @NotNull
    SimpleFuture<List<MotorbikesSeason>> loadSeasons(@NotNull List<? extends MotorbikesSport> sports);
}
