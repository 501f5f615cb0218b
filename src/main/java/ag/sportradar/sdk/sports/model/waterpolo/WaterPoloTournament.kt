/*
 * Ties a team tournament to water polo matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface WaterPoloTournament :
    TeamTournament<WaterPoloMatch, WaterPoloTeam, WaterPoloTournamentDetails>
