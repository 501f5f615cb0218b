/*
 * Odds outcome with goal and no-goal float prices, each paired with a bookmaker id that may be
 * null.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface GoalNoGoalOddsOutcome extends OddsOutcome {
    float getGoal();

    float getNoGoal();

    @Nullable
    Long getGoalBookmakerId();

    @Nullable
    Long getNoGoalBookmakerId();
}
