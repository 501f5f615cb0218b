/*
 * Ties a ranking-based team season to Pesapallo matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface PesapalloSeason : RankingTeamSeason<PesapalloMatch, PesapalloTeam, PesapalloSeasonDetails>
