/*
 * Fixes a positional team player to futsal positions and futsal player details.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface FutsalPlayer : PositionalTeamPlayer<FutsalPlayerPosition, FutsalPlayerDetails>
