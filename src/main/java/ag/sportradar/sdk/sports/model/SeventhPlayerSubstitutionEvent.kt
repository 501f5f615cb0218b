/*
 * Handball seventh-player substitution naming the incoming and outgoing players, either of which
 * may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballTeam

interface SeventhPlayerSubstitutionEvent : Event<HandballTeam> {
    val playerIn: HandballPlayer?

    val playerOut: HandballPlayer?
}
