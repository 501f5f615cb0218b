/*
 * Binds team player details to the Counter-Strike match, team, season and tournament types. For
 * statistics it uses the generic PlayerStatistics rather than a Counter-Strike-specific type.
 */
package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface CounterStrikePlayerDetails : TeamPlayerDetails<CounterStrikeMatch, CounterStrikeTeam, CounterStrikeSeason, CounterStrikeTournament, PlayerStatistics>
