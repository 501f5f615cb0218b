/*
 * Holds the three double-chance prices: home win or draw, away win or draw, and home or away win.
 * The prices are fixed in the constructor, while each price's bookmaker id is an optional mutable
 * field set afterwards. Equality and hashing use only the three prices, so bookmaker ids never
 * affect identity in sets or maps.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.DoubleChanceOddsOutcome;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class FishnetDoubleChanceOddsOutcome extends FishnetOddsOutcome implements DoubleChanceOddsOutcome {
    /**
     * The bookmaker ids stay null until their setters are called and are not part of equals or
     * hashCode.
     */
    @Nullable
    private Long homeWinOrDrawBookmakerId;
    @Nullable
    private Long awayWinOrDrawBookmakerId;
    @Nullable
    private Long homeOrAwayWinBookmakerId;
    /**
     * Final prices make the object's identity stable, so an instance used as a map key keeps its
     * hash even after bookmaker ids change.
     */
    private final float homeWinOrDraw;
    private final float awayWinOrDraw;
    private final float homeOrAwayWin;

    @Override
    public float getHomeWinOrDraw() {
        return homeWinOrDraw;
    }

    @Nullable
    public Long getHomeWinOrDrawBookmakerId() {
        return homeWinOrDrawBookmakerId;
    }

    @Override
    public float getAwayWinOrDraw() {
        return awayWinOrDraw;
    }

    @Nullable
    public Long getAwayWinOrDrawBookmakerId() {
        return awayWinOrDrawBookmakerId;
    }

    @Override
    public float getHomeOrAwayWin() {
        return homeOrAwayWin;
    }

    @Nullable
    public Long getHomeOrAwayWinBookmakerId() {
        return homeOrAwayWinBookmakerId;
    }

    /**
     * Only another FishnetDoubleChanceOddsOutcome can be equal, even if some other
     * DoubleChanceOddsOutcome implementation has the same prices. For example, (1.5, 2.0, 1.2)
     * with bookmaker id 3 equals (1.5, 2.0, 1.2) with id 4.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other != null && other instanceof FishnetDoubleChanceOddsOutcome) {
            FishnetDoubleChanceOddsOutcome it = (FishnetDoubleChanceOddsOutcome) other;
            return getHomeWinOrDraw() == it.getHomeWinOrDraw() && getAwayWinOrDraw() == it.getAwayWinOrDraw() && getHomeOrAwayWin() == it.getHomeOrAwayWin();
        } else {
            return false;
        }
    }

    /**
     * Hash covers the three odds, in this order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(CollectionsKt.listOf(new Object[]{Float.valueOf(getHomeWinOrDraw()), Float.valueOf(getAwayWinOrDraw()), Float.valueOf(getHomeOrAwayWin())}).toArray(new Object[0]));
    }

    /**
     * Only the three prices are required. Bookmaker ids are attached separately through the
     * setters below.
     */
    public FishnetDoubleChanceOddsOutcome(float homeWinOrDraw, float awayWinOrDraw, float homeOrAwayWin) {
        this.homeWinOrDraw = homeWinOrDraw;
        this.awayWinOrDraw = awayWinOrDraw;
        this.homeOrAwayWin = homeOrAwayWin;
    }

    public void setHomeWinOrDrawBookmakerId(@Nullable Long homeWinOrDrawBookmakerId) {
        this.homeWinOrDrawBookmakerId = homeWinOrDrawBookmakerId;
    }

    public void setAwayWinOrDrawBookmakerId(@Nullable Long awayWinOrDrawBookmakerId) {
        this.awayWinOrDrawBookmakerId = awayWinOrDrawBookmakerId;
    }

    public void setHomeOrAwayWinBookmakerId(@Nullable Long homeOrAwayWinBookmakerId) {
        this.homeOrAwayWinBookmakerId = homeOrAwayWinBookmakerId;
    }
}
