/*
 * Volleyball team: the generic team model carrying volleyball team details.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.Team

interface VolleyballTeam : Team<VolleyballTeamDetails>
