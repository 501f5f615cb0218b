/*
 * Binds RankingMatchDetails to the League of Legends statistics and team types, adding nothing.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface LeagueOfLegendsMatchDetails : RankingMatchDetails<LeagueOfLegendsMatchStatistics, LeagueOfLegendsTeam>
