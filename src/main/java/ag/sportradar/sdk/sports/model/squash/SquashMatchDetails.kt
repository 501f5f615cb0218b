/*
 * Ranking match details typed to squash match statistics and teams.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface SquashMatchDetails : RankingMatchDetails<SquashMatchStatistics, SquashTeam>
