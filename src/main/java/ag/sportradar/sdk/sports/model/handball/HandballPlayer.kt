/*
 * Narrows the positional team player contract to handball positions and handball player details.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface HandballPlayer : PositionalTeamPlayer<HandballPlayerPosition, HandballPlayerDetails>
