/*
 * Binds the team player details to the Dota types. It uses the shared PlayerStatistics rather than
 * a Dota-specific statistics type.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface DotaPlayerDetails : TeamPlayerDetails<DotaMatch, DotaTeam, DotaSeason, DotaTournament, PlayerStatistics>
