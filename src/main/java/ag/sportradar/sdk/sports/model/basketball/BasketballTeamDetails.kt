/*
 * Binds squad team details to the basketball team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface BasketballTeamDetails : SquadTeamDetails<BasketballTeam, BasketballMatch, BasketballStage, BasketballPlayer>
