/*
 * Holds the two goal/no-goal prices, fixed at construction, plus an optional bookmaker id for each
 * price that is set later through the setters. Equality and hashing consider only the two prices,
 * so outcomes that differ only in bookmaker ids are interchangeable in hashed collections.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.GoalNoGoalOddsOutcome;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class FishnetGoalNoGoalOddsOutcome extends FishnetOddsOutcome implements GoalNoGoalOddsOutcome {
    /**
     * Mutable and nullable, and ignored by both equals and hashCode.
     */
    @Nullable
    private Long goalBookmakerId;
    @Nullable
    private Long noGoalBookmakerId;
    private final float goal;
    private final float noGoal;

    @Override
    public float getGoal() {
        return goal;
    }

    @Nullable
    public Long getGoalBookmakerId() {
        return goalBookmakerId;
    }

    @Override
    public float getNoGoal() {
        return noGoal;
    }

    @Nullable
    public Long getNoGoalBookmakerId() {
        return noGoalBookmakerId;
    }

    /**
     * Accepts only FishnetGoalNoGoalOddsOutcome instances. For example, goal 1.8 and noGoal 2.0
     * with goal bookmaker 5 equals the same prices with no bookmaker ids set.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other != null && other instanceof FishnetGoalNoGoalOddsOutcome) {
            FishnetGoalNoGoalOddsOutcome it = (FishnetGoalNoGoalOddsOutcome) other;
            return getGoal() == it.getGoal() && getNoGoal() == it.getNoGoal();
        } else {
            return false;
        }
    }

    /**
     * Hash covers goal and noGoal.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(CollectionsKt.listOf(new Object[]{Float.valueOf(getGoal()), Float.valueOf(getNoGoal())}).toArray(new Object[0]));
    }

    /**
     * Both prices are required here. The bookmaker ids are optional and start as null.
     */
    public FishnetGoalNoGoalOddsOutcome(float goal, float noGoal) {
        this.goal = goal;
        this.noGoal = noGoal;
    }

    public void setGoalBookmakerId(@Nullable Long goalBookmakerId) {
        this.goalBookmakerId = goalBookmakerId;
    }

    public void setNoGoalBookmakerId(@Nullable Long noGoalBookmakerId) {
        this.noGoalBookmakerId = noGoalBookmakerId;
    }
}
