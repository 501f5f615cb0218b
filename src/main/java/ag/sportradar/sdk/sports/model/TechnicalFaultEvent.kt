/*
 * Handball marker event: a HandballTeam contester plus a nullable HandballPlayer, no own members.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballTeam

interface TechnicalFaultEvent : Event<HandballTeam>, PlayerEvent<HandballPlayer>
