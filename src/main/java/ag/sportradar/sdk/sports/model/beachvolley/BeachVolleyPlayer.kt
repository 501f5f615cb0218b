/*
 * Specialises the shared TeamPlayer model with beach volley player details.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface BeachVolleyPlayer : TeamPlayer<BeachVolleyPlayerDetails>
