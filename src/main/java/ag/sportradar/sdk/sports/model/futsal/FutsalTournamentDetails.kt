/*
 * Binds TeamTournamentDetails to the futsal match, team and season types, with no extra members.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface FutsalTournamentDetails : TeamTournamentDetails<FutsalMatch, FutsalTeam, FutsalSeason>
