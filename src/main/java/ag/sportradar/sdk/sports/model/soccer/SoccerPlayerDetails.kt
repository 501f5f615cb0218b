/*
 * Player details typed to soccer matches, teams, seasons, tournaments and statistics.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface SoccerPlayerDetails :
    TeamPlayerDetails<SoccerMatch, SoccerTeam, SoccerSeason, SoccerTournament, SoccerPlayerStatistics>
