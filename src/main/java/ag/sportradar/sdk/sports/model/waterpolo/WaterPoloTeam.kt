/*
 * Narrows the generic team type to one carrying water polo team details.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.Team

interface WaterPoloTeam : Team<WaterPoloTeamDetails>
