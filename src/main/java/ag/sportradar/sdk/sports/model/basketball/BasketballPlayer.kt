/*
 * Makes a basketball player a positional team player with basketball positions and details.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface BasketballPlayer : PositionalTeamPlayer<BasketballPlayerPosition, BasketballPlayerDetails>
