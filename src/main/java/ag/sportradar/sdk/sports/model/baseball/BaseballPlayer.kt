/*
 * Fixes a positional team player to baseball positions and baseball player details.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface BaseballPlayer : PositionalTeamPlayer<BaseballPlayerPosition, BaseballPlayerDetails>
