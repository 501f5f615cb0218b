/*
 * Binds the generic race to motorbikes drivers and driver statistics, and adds the circuit part
 * typed by MotorbikesRaceStatistics.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceWithCircut

interface MotorbikesRace :
    MotorsportRace<MotorbikesDriver, MotorbikesDriverStatistics>,
    MotorsportRaceWithCircut<MotorbikesRaceStatistics>
