/*
 * Binds the ranking season details to the Dota match and team, adding no members.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails

interface DotaSeasonDetails : RankingSeasonDetails<DotaMatch, DotaTeam>
