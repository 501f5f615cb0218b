/*
 * Specializes the generic team tournament to tennis matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface TennisTournament : TeamTournament<TennisMatch, TennisTeam, TennisTournamentDetails>
