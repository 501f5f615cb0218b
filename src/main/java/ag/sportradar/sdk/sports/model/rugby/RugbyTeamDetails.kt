/*
 * Binds SquadTeamDetails to the Rugby team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface RugbyTeamDetails : SquadTeamDetails<RugbyTeam, RugbyMatch, RugbyStage, RugbyPlayer>
