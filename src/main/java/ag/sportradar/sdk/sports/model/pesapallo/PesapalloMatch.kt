/*
 * Binds the generic staged-match contract to Pesapallo types, with match periods tracked by the
 * halftime-based period status.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus

interface PesapalloMatch : StagedMatch<PesapalloTeam, PesapalloMatchDetails, PesapalloDetailsCoverage, PesapalloMatchStatus, HalftimeBasedPeriodStatus, PesapalloStage, PesapalloTournament>
