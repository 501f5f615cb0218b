/*
 * Dota sport model whose constructor defaults to id -1 and the name "Dota 2".
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class DotaSport(
    id: Long = -1,
    name: String = "Dota 2"
) : Sport<DotaMatch, DotaStage, DotaTournament, DotaPlayer, VoidController>(id, name) {
    /**
     * True here, though a subclass can override it.
     */
    override val hasLiveCoverage: Boolean = true
}
