/*
 * Binds the beach volley model types and VoidController to the generic Sport base; the id defaults
 * to -1.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class BeachVolleySport(
    id: Long = -1L,
    name: String = "Beach Volley"
) : Sport<BeachVolleyMatch, BeachVolleyStage, BeachVolleyTournament, BeachVolleyPlayer, VoidController>(
    id,
    name
)
