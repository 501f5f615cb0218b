/*
 * Bandy season: a ranking team season over bandy matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface BandySeason : RankingTeamSeason<BandyMatch, BandyTeam, BandySeasonDetails>
