/*
 * Declares pesapallo loading operations that walk from tournaments to their seasons to the matches
 * of one season, each step taking the object produced by the one before. Every operation exists in
 * two forms. One takes a nullable callback and returns a CallbackHandler; the other takes no
 * callback and returns a SimpleFuture of the list.
 */
package ag.sportradar.sdk.sports.model.pesapallo;

import ag.sportradar.sdk.core.controller.SportSpecificsController;
import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.loadable.SimpleFuture;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PesapalloController extends SportSpecificsController<PesapalloDataLoader> {
    @NotNull CallbackHandler loadMatchesForSeason(@NotNull PesapalloSeason season, @Nullable Callback<List<PesapalloMatch>> callback);

    @NotNull CallbackHandler loadSeasonsForTournament(@NotNull PesapalloTournament tournament, @Nullable Callback<List<PesapalloSeason>> callback);

    @NotNull CallbackHandler loadTournaments(@Nullable Callback<List<PesapalloTournament>> callback);

    @NotNull SimpleFuture<List<PesapalloMatch>> loadMatchesForSeason(@NotNull PesapalloSeason season);

    @NotNull SimpleFuture<List<PesapalloSeason>> loadSeasonsForTournament(@NotNull PesapalloTournament tournament);

    @NotNull SimpleFuture<List<PesapalloTournament>> loadTournaments();
}
