/*
 * Basketball rebound event with a player accessor and a non-null text direction of the rebound.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam

interface ReboundEvent : Event<BasketballTeam>, PlayerEvent<BasketballPlayer> {
    val direction: String
}
