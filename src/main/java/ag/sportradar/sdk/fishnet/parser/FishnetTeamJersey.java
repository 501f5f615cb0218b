/*
 * Immutable pair of jerseys for a team, one for field players and one for the goalie, each
 * possibly null and set only by the constructor.
 */
package ag.sportradar.sdk.fishnet.parser;

import ag.sportradar.sdk.core.model.teammodels.PlayerJersey;
import ag.sportradar.sdk.core.model.teammodels.TeamJersey;

import org.jetbrains.annotations.Nullable;

public final class FishnetTeamJersey implements TeamJersey {

    @Nullable
    private final PlayerJersey goalie;

    @Nullable
    private final PlayerJersey player;

    /**
     * Arguments are the player jersey first, then the goalie, the reverse of the field order.
     */
    public FishnetTeamJersey(@Nullable PlayerJersey player, @Nullable PlayerJersey goalie) {
        this.player = player;
        this.goalie = goalie;
    }

    @Nullable
    public PlayerJersey getGoalie() {
        return this.goalie;
    }

    @Nullable
    public PlayerJersey getPlayer() {
        return this.player;
    }
}
