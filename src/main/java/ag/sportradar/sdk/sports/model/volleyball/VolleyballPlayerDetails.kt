/*
 * Player details typed to volleyball matches, teams, seasons, tournaments and player statistics.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface VolleyballPlayerDetails :
    TeamPlayerDetails<VolleyballMatch, VolleyballTeam, VolleyballSeason, VolleyballTournament, VolleyballPlayerStatistics>
