package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Match;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Children and parents link blocks; both lists, both teams and the winner may be null.
 */
public interface CupBlock<C extends Match<?, ?, ?, ?, ?>, T extends Team<?>> extends SportRadarModel {

    @NotNull
    List<C> getMatches();

    @Nullable
    List<CupBlock<C, T>> getChildren();

    @Nullable
    List<CupBlock<C, T>> getParents();

    @Nullable
    T getTeam1();

    @Nullable
    T getTeam2();

    @Nullable
    T getWinner();

}
