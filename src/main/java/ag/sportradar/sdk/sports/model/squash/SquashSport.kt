/*
 * Describes squash as a Sport over the squash model types, with VoidController in the controller
 * slot; by default the id is -1 and the name is "Squash".
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class SquashSport(id: Long = -1,
                  name: String = "Squash"): Sport<SquashMatch,
        SquashStage,
        SquashTournament,
        SquashPlayer,
        VoidController>(id, name)
