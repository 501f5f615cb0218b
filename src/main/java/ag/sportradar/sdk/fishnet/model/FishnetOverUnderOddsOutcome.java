/*
 * Holds a fixed total/over/under triple for an over/under market, plus an optional bookmaker id
 * for each side that can be changed later. Equality and hashing use only the three floats, so two
 * outcomes that differ only in their bookmaker ids are equal and hash alike.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class FishnetOverUnderOddsOutcome extends FishnetOddsOutcome implements OverUnderOddsOutcome {
    private final float total;
    private final float over;
    private final float under;

    @Nullable
    private Long overBookmakerId;

    @Nullable
    private Long underBookmakerId;

    /**
     * Bookmaker ids are not constructor arguments; they start null and are filled in through their
     * setters afterwards.
     */
    public FishnetOverUnderOddsOutcome(float total, float over, float under) {
        this.total = total;
        this.over = over;
        this.under = under;
    }

    public float getTotal() {
        return total;
    }

    public float getOver() {
        return over;
    }

    @Nullable
    public Long getOverBookmakerId() {
        return overBookmakerId;
    }

    public void setOverBookmakerId(@Nullable Long overBookmakerId) {
        this.overBookmakerId = overBookmakerId;
    }

    public float getUnder() {
        return under;
    }

    @Nullable
    public Long getUnderBookmakerId() {
        return underBookmakerId;
    }

    public void setUnderBookmakerId(@Nullable Long underBookmakerId) {
        this.underBookmakerId = underBookmakerId;
    }

    public boolean equals(@Nullable Object obj) {
        // Only another FishnetOverUnderOddsOutcome can match; because the class is final, no
        // subclass instance can reach this branch.
        if (obj != null && obj instanceof FishnetOverUnderOddsOutcome) {
            float total = this.getTotal();
            FishnetOverUnderOddsOutcome other = (FishnetOverUnderOddsOutcome)obj;

            // Floats are compared with ==, so all three values must match exactly; bookmaker ids
            // play no part.
            return total == other.getTotal() && this.getOver() == other.getOver() && this.getUnder() == other.getUnder();
        } else {
            return false;
        }
    }

    /**
     * Example: total 2.5, over 1.9 and under 1.95 give the same hash for every instance with those
     * three values, whatever its bookmaker ids.
     */
    public int hashCode() {
        // The hash is built from total, over and under, boxed in that order.
        return Arrays.hashCode(CollectionsKt.listOf(new Object[]{this.getTotal(), this.getOver(), this.getUnder()}).toArray(new Object[0]));
    }
}
