/*
 * Narrows the generic team to one carrying ice-hockey team details.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.Team

interface IceHockeyTeam : Team<IceHockeyTeamDetails>
