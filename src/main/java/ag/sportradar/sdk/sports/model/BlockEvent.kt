package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam

interface BlockEvent : PlayerBlockedEvent<BasketballTeam, BasketballPlayer> {
    /**
     * Delegates so that the deprecated accessor always returns the same player as blocker.
     */
    @Deprecated(message = "Use blocker property.", replaceWith = ReplaceWith(expression = "blocker"))
    val blocking: BasketballPlayer?
        get() = blocker
}
