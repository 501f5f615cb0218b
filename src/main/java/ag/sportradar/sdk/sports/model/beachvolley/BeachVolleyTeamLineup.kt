/*
 * Binds the generic team-lineup contract to beach volley players.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface BeachVolleyTeamLineup : TeamLineup<BeachVolleyPlayer>
