/*
 * Binds TeamPlayerDetails to the League of Legends match, team, season and tournament types, and
 * uses the general PlayerStatistics for player statistics.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface LeagueOfLegendsPlayerDetails :
    TeamPlayerDetails<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsSeason, LeagueOfLegendsTournament, PlayerStatistics>
