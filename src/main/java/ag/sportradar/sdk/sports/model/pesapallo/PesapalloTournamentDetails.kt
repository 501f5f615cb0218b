/*
 * Binds TeamTournamentDetails to Pesapallo matches, teams and seasons.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface PesapalloTournamentDetails : TeamTournamentDetails<PesapalloMatch, PesapalloTeam, PesapalloSeason>
