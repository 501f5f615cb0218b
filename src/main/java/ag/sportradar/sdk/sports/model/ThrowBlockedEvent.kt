package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballTeam

/**
 * Handball throw blocked by a defender.
 */
interface ThrowBlockedEvent : PlayerBlockedEvent<HandballTeam, HandballPlayer>
