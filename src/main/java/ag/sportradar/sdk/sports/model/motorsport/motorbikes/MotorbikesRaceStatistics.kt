/*
 * Statistics type that MotorbikesRace uses for its laps and completed laps.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.Statistics

interface MotorbikesRaceStatistics : Statistics
