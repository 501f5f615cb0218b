/*
 * Motorbikes driver that combines MotorsportDriver with TeamDriver, so its team is typed
 * MotorbikesTeam.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.TeamDriver

interface MotorbikesDriver : MotorsportDriver, TeamDriver<MotorbikesTeam>
