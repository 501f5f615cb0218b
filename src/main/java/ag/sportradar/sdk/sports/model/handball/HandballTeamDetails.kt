/*
 * Binds SquadTeamDetails to the handball team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface HandballTeamDetails : SquadTeamDetails<HandballTeam, HandballMatch, HandballStage, HandballPlayer>
