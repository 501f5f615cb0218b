/*
 * Binds ranking season details to the Counter-Strike match and team types and adds no members.
 */
package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails

interface CounterStrikeSeasonDetails : RankingSeasonDetails<CounterStrikeMatch, CounterStrikeTeam>
