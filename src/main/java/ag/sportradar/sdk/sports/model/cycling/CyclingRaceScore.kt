package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.BaseScore

/**
 * The result of a race: the winner and each rider's position and time.
 */
interface CyclingRaceScore : BaseScore<CyclingRider, CyclingRacePosition>
