/*
 * Tournament details typed to soccer matches, teams and seasons; nothing added.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface SoccerTournamentDetails : TeamTournamentDetails<SoccerMatch, SoccerTeam, SoccerSeason>
