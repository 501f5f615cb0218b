/*
 * Binds the generic match-lineups contract to beach volley players and beach volley team lineups.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface BeachVolleyMatchLineups : MatchLineups<BeachVolleyPlayer, BeachVolleyTeamLineup>
