/*
 * Binds the match lineups to futsal players and futsal team lineups.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface FutsalMatchLineups : MatchLineups<FutsalPlayer, FutsalTeamLineup>
