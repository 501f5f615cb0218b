/*
 * Specializes TeamTournament to squash matches, squash teams and squash tournament details.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface SquashTournament: TeamTournament<SquashMatch, SquashTeam, SquashTournamentDetails>
