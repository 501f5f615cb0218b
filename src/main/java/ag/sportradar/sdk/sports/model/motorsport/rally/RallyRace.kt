/*
 * Rally race that binds drivers and statistics, with no circuit part.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace

interface RallyRace : MotorsportRace<RallyDriver, RallyDriverStatistics>
