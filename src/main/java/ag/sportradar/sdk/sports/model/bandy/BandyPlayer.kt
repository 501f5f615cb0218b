/*
 * Bandy player: a positional team player carrying bandy positions and details.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface BandyPlayer : PositionalTeamPlayer<BandyPlayerPosition, BandyPlayerDetails>
