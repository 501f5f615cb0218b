/*
 * Specialises the shared TeamTournament model with beach volley matches, teams and tournament
 * details.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface BeachVolleyTournament :
    TeamTournament<BeachVolleyMatch, BeachVolleyTeam, BeachVolleyTournamentDetails>
