/*
 * Declares the darts sport as an open Sport subclass typed to darts models, with default id 22 and
 * name Darts.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class DartsSport(
    id: Long = 22L,
    name: String = "Darts",
) : Sport<DartsMatch, DartsStage, DartsTournament, DartsPlayer, VoidController>(id, name)
