package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * The contester gains possession of the ball.
 */
interface BallPossessionEvent<T : Team<*>> : Event<T>
