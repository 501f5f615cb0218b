/*
 * Specializes the positional team player to ice-hockey positions and player details.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface IceHockeyPlayer : PositionalTeamPlayer<IceHockeyPlayerPosition, IceHockeyPlayerDetails>
