/*
 * A ranking team season limited to Dota matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface DotaSeason : RankingTeamSeason<DotaMatch, DotaTeam, DotaSeasonDetails>
