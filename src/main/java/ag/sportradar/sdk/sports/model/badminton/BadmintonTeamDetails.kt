/*
 * Binds SquadTeamDetails to the badminton team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface BadmintonTeamDetails : SquadTeamDetails<BadmintonTeam, BadmintonMatch, BadmintonStage, BadmintonPlayer>
