/*
 * Compares two teams through a nullable versus-statistics object for each side, the next contest
 * and a list of last contests.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.Contest;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface TeamsHead2Head {
    @Nullable
    VersusMatchStats getTeam1VersusStatistics();

    @Nullable
    VersusMatchStats getTeam2VersusStatistics();

    @Nullable
    Contest<?, ?, ?, ?> getNextMatch();

    @Nullable
    List<Contest<?, ?, ?, ?>> getLastMatches();
}
