/*
 * Binds the squad team details to the floorball team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface FloorballTeamDetails : SquadTeamDetails<FloorballTeam, FloorballMatch, FloorballStage, FloorballPlayer>
