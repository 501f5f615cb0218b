/*
 * Binds the team tournament contract to handball matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface HandballTournament : TeamTournament<
        HandballMatch,
        HandballTeam,
        HandballTournamentDetails,
        >
