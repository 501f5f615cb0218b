/*
 * Specializes the generic team so its details are typed as darts team details.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.Team

interface DartsTeam : Team<DartsTeamDetails>
