/*
 * Binds squad team details to the beach volley team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface BeachVolleyTeamDetails : SquadTeamDetails<BeachVolleyTeam, BeachVolleyMatch, BeachVolleyStage, BeachVolleyPlayer>
