/*
 * Player details typed to water polo matches, teams, seasons, tournaments and player statistics.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface WaterPoloPlayerDetails :
    TeamPlayerDetails<WaterPoloMatch, WaterPoloTeam, WaterPoloSeason, WaterPoloTournament, WaterPoloPlayerStatistics>
