package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Match;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Round sets, rounds, teams and name are all non-null; the lists may still be empty.
 */
public interface CupRoster<C extends Match<?, ?, ?, ?, ?>, T extends Team<?>> extends SportRadarModel {

    boolean getActive();

    @NotNull
    List<CupRoundSet<C,T>> getCupRoundSets();

    @NotNull
    List<CupRound<C,T>> getCupRounds();

    @NotNull
    String getName();

    @NotNull
    List<T> getTeams();

}
