/*
 * Binds lineup-and-ranking match details to the beach volley statistics, team and lineups types.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface BeachVolleyMatchDetails : LineupsRankingMatchDetails<BeachVolleyMatchStatistics, BeachVolleyTeam, BeachVolleyMatchLineups>
