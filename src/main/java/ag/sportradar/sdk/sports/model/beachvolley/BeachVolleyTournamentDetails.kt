/*
 * Binds team tournament details to the beach volley match, team and season types.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface BeachVolleyTournamentDetails : TeamTournamentDetails<BeachVolleyMatch, BeachVolleyTeam, BeachVolleySeason>
