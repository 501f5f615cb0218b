/*
 * Ties ranking seasons to League of Legends matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface LeagueOfLegendsSeason :
    RankingTeamSeason<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsSeasonDetails>
