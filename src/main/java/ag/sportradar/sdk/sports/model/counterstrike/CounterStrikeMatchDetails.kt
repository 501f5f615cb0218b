/*
 * Binds ranking match details, which take no lineups type, to Counter-Strike statistics and the
 * Counter-Strike team.
 */
package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface CounterStrikeMatchDetails : RankingMatchDetails<CounterStrikeMatchStatistics, CounterStrikeTeam>
