package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity;
import ag.sportradar.sdk.sports.model.tennis.TennisPointType;
import ag.sportradar.sdk.sports.model.tennis.TennisScore;
import ag.sportradar.sdk.sports.model.tennis.TennisTeam;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scoring team and serving team may both be null, so do not derive one from the other without
 * checks. The opportunity lists and both descriptions are non-null, so an event with no
 * opportunities must still return an empty list and a string.
 */
public interface TennisScoreEvent extends Event<TennisTeam> {
    /**
     * Team that the point is attributed to
     */
    @Nullable
    TennisTeam getScoringTeam();

    /**
     * Current point as score
     */
    @NotNull
    TennisScore getScore();

    /**
     * Opportunities of the scoring team to win a game
     */
    @NotNull
    List<TennisGameOpportunity> getWonOpportunities();

    /**
     * Succeded opportunities to win game
     */
    @NotNull
    List<TennisGameOpportunity> getWonOpportunitiesSucceeded();

    /**
     * Team that will serve the upcoming point
     */
    @Nullable
    TennisTeam getServingTeam();

    /**
     * Whether the event started a break
     */
    boolean getEventStartedBreakTime();

    /**
     * Type of the point
     */
    @Nullable
    TennisPointType getPointType();

    /**
     * Simple description of the opportunity to win a game
     */
    @NotNull
    String getWonOpportunityDescription();


    /**
     * Simple description of the succeded opportunity to win a game
     */
    @NotNull
    String getWonOpportunitySuccededDescription();
}
