/*
 * Binds SquadTeamDetails to the Pesapallo team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface PesapalloTeamDetails : SquadTeamDetails<PesapalloTeam, PesapalloMatch, PesapalloStage, PesapalloPlayer>
