/*
 * Squad team details typed to soccer teams, matches, stages and players.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface SoccerTeamDetails : SquadTeamDetails<SoccerTeam, SoccerMatch, SoccerStage, SoccerPlayer>
