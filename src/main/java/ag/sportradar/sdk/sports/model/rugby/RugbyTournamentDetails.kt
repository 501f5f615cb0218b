/*
 * Binds TeamTournamentDetails to Rugby matches, teams and seasons.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface RugbyTournamentDetails : TeamTournamentDetails<RugbyMatch, RugbyTeam, RugbySeason>
