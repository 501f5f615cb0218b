/*
 * Binds RankingSeasonDetails to Pesapallo matches and teams, with no extra members.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails

interface PesapalloSeasonDetails : RankingSeasonDetails<PesapalloMatch, PesapalloTeam>
