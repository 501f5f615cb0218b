/*
 * Ties snooker matches, teams and tournament details into one team tournament type.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface SnookerTournament : TeamTournament<SnookerMatch, SnookerTeam, SnookerTournamentDetails>
