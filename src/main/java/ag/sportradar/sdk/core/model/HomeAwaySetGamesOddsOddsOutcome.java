package ag.sportradar.sdk.core.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a set number and a non-null games list to the home/away prices.
 */
public interface HomeAwaySetGamesOddsOddsOutcome extends HomeAwayOddsOutcome {
    int getSet();

    @NotNull
    List<Integer> getGames();
}
