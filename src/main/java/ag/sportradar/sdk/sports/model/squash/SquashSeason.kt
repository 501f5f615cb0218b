/*
 * Specializes RankingTeamSeason to squash matches, squash teams and squash season details.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface SquashSeason : RankingTeamSeason<SquashMatch, SquashTeam, SquashSeasonDetails>
