package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.BaseScore

/**
 * Result of a race: each driver's position and points, and the winner.
 */
interface RaceScore<D : MotorsportDriver> : BaseScore<D, RacePosition>
