package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer;
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface SoccerGoalEvent extends ScoreChangeEvent<SoccerPlayer, SoccerTeam> {
    /**
     * May return null, and when present it can hold several types for one goal.
     */
    @Nullable
    List<GoalType> getTypes();
}
