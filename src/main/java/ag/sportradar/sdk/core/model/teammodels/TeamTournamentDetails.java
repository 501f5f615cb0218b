package ag.sportradar.sdk.core.model.teammodels;

import ag.sportradar.sdk.core.model.TournamentDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Season type S is tied to match type T through TeamSeason's first type argument.
 */
public interface TeamTournamentDetails<
    T extends Match<?, ?, ?, ?, ?>,
    C extends Team<?>,
    S extends TeamSeason<? extends T, ?>
    > extends TournamentDetails<S> {
    @Nullable
    C getDefendingChampion();

    @Nullable
    List<C> getTeams();
}
