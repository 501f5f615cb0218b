/*
 * Basketball team event whose only added field is the awarded count.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam

interface FreeThrowsAwardedEvent : Event<BasketballTeam> {

    val numAwarded: Int
}
