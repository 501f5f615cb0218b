package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer;
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Basketball-only block event. getBlocking remains only as a deprecated alias of getBlocker.
 */
public interface BlockEvent extends PlayerBlockedEvent<BasketballTeam, BasketballPlayer> {
    @kotlin.Deprecated(message = "Use blocker property.", replaceWith = @ReplaceWith(expression = "blocker", imports = {}))
    @Nullable
    BasketballPlayer getBlocking();

    final class DefaultImpls {
        @kotlin.Deprecated(message = "Use blocker property.", replaceWith = @ReplaceWith(expression = "blocker", imports = {}))
        @Nullable
        public static BasketballPlayer getBlocking(@NotNull BlockEvent event) {
            // Delegates so that the deprecated accessor always returns the same player as
            // getBlocker.
            return event.getBlocker();
        }
    }
}
