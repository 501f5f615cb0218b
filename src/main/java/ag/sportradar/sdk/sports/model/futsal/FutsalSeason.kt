/*
 * Specializes a ranking season to futsal matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface FutsalSeason : RankingTeamSeason<FutsalMatch, FutsalTeam, FutsalSeasonDetails>
