package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.sports.model.handball.HandballPlayer;
import ag.sportradar.sdk.sports.model.handball.HandballTeam;

import org.jetbrains.annotations.Nullable;

/**
 * Handball-only. Either side of the swap may return null, so check both.
 */
public interface SeventhPlayerSubstitutionEvent extends Event<HandballTeam> {
    @Nullable
    HandballPlayer getPlayerIn();

    @Nullable
    HandballPlayer getPlayerOut();
}
