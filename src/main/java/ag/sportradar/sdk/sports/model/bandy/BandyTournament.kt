/*
 * Bandy tournament: a team tournament over bandy matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface BandyTournament : TeamTournament<BandyMatch, BandyTeam, BandyTournamentDetails>
