/*
 * Nascar driver that combines MotorsportDriver with TeamDriver, with its team typed NascarTeam.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.TeamDriver

interface NascarDriver : MotorsportDriver, TeamDriver<NascarTeam>
