/*
 * Binds team player details to the beach volley match, team, season, tournament and
 * player-statistics types.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface BeachVolleyPlayerDetails : TeamPlayerDetails<BeachVolleyMatch, BeachVolleyTeam, BeachVolleySeason, BeachVolleyTournament, BeachVolleyPlayerStatistics>
