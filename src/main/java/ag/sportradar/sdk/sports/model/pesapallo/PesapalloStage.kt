/*
 * Pesapallo tournament stage; it adds no members to TournamentStage.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.TournamentStage

interface PesapalloStage : TournamentStage
