/*
 * Penalty shot treated as a score change, with an optional number and a success flag.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface PenaltyShotEvent<TPL : TeamPlayer<*>, CT : Team<*>> : ScoreChangeEvent<TPL, CT> {
    val number: Int?

    val successful: Boolean
}
