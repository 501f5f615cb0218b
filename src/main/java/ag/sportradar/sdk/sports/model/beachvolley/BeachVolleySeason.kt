/*
 * Specialises the shared TeamSeason model with beach volley matches and season details.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamSeason

interface BeachVolleySeason :
    TeamSeason<BeachVolleyMatch, BeachVolleySeasonDetails>
