/*
 * Binds the squad team details to the Dota team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface DotaTeamDetails : SquadTeamDetails<DotaTeam, DotaMatch, DotaStage, DotaPlayer>
