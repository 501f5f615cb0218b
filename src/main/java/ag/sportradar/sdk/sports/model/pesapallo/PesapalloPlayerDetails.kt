/*
 * Binds TeamPlayerDetails to the Pesapallo match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface PesapalloPlayerDetails :
    TeamPlayerDetails<PesapalloMatch, PesapalloTeam, PesapalloSeason, PesapalloTournament, PesapalloPlayerStatistics>
