/*
 * Binds MatchLineups to Pesapallo players and Pesapallo team lineups.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface PesapalloMatchLineups : MatchLineups<PesapalloPlayer, PesapalloTeamLineup>
