/*
 * Motorbikes season with a MotorbikesDriver winner and MotorbikesSeasonDetails as its details.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason

interface MotorbikesSeason : MotorsportSeason<MotorbikesDriver, MotorbikesSeasonDetails>
