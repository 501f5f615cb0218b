/*
 * Squad team details typed to snooker teams, matches, stages and players.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface SnookerTeamDetails : SquadTeamDetails<SnookerTeam, SnookerMatch, SnookerStage, SnookerPlayer>
