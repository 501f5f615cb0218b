package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.Manager;
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Each nullable getter here has a matching include method and Property constant in
 * TennisPlayerDetailsParams: Manager, NextMatches, LastMatches, Competitions and Stages.
 */
@GenerateDetailsParams
public interface TennisPlayerDetails extends PlayerDetails, TennisDetails {
    @Nullable
    Manager getManager();

    @Nullable
    List<TennisMatch> getNextMatches();

    @Nullable
    List<TennisMatch> getLastMatches();

    @Nullable
    List<TennisTournament> getCompetitions();

    @Nullable
    List<TennisTournamentStage> getStages();
}
