/*
 * Narrows the generic team so its details are badminton team details.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.Team

interface BadmintonTeam : Team<BadmintonTeamDetails>
