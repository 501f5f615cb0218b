/*
 * Specializes a team tournament to futsal matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface FutsalTournament : TeamTournament<
    FutsalMatch,
    FutsalTeam,
    FutsalTournamentDetails>
