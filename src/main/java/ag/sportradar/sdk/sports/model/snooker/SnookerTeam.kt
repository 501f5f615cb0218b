/*
 * Specializes the generic team to snooker, using SnookerTeamDetails as its details type.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.Team

interface SnookerTeam : Team<SnookerTeamDetails>
