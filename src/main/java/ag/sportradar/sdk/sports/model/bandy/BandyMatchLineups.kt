/*
 * Binds the generic match-lineups contract to bandy players and bandy team lineups.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface BandyMatchLineups : MatchLineups<BandyPlayer, BandyTeamLineup>
