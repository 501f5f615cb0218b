/*
 * Motorbikes team; it adds no members to MotorsportTeam.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeam

interface MotorbikesTeam : MotorsportTeam
