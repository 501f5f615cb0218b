/*
 * Specializes positional team players to floorball positions and floorball player details.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface FloorballPlayer : PositionalTeamPlayer<FloorballPlayerPosition, FloorballPlayerDetails>
