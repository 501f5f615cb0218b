/*
 * Volleyball player: a positional team player with volleyball positions and details.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface VolleyballPlayer : PositionalTeamPlayer<VolleyballPlayerPosition, VolleyballPlayerDetails>
