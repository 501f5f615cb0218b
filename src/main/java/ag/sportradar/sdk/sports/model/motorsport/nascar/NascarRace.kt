/*
 * Nascar race that binds drivers and statistics, without the circuit part Formula One adds.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace

interface NascarRace : MotorsportRace<NascarDriver, NascarDriverStatistics>
