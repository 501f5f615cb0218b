/*
 * Immutable pair of home and away team jerseys, set once in the constructor; either side may be
 * null.
 */
package ag.sportradar.sdk.fishnet.parser;

import ag.sportradar.sdk.core.model.teammodels.MatchJerseys;
import ag.sportradar.sdk.core.model.teammodels.TeamJersey;

import org.jetbrains.annotations.Nullable;

public final class FishnetMatchJerseys implements MatchJerseys {

    @Nullable
    private final TeamJersey away;

    @Nullable
    private final TeamJersey home;

    /**
     * Arguments are home first, then away, the reverse of the field order, so callers must not
     * swap them.
     */
    public FishnetMatchJerseys(@Nullable TeamJersey home, @Nullable TeamJersey away) {
        this.home = home;
        this.away = away;
    }

    @Nullable
    public TeamJersey getAway() {
        return this.away;
    }

    @Nullable
    public TeamJersey getHome() {
        return this.home;
    }
}
