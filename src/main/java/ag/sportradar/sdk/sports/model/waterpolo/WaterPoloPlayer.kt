/*
 * Specializes the positional team player type with water polo positions and player details.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface WaterPoloPlayer :
    PositionalTeamPlayer<WaterPoloPlayerPosition, WaterPoloPlayerDetails>
