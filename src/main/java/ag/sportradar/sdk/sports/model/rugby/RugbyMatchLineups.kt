/*
 * Binds MatchLineups to Rugby players and Rugby team lineups.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface RugbyMatchLineups : MatchLineups<RugbyPlayer, RugbyTeamLineup>
