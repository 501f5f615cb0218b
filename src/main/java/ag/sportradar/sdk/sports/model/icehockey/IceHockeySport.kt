/*
 * Describes ice hockey as an open sport with live coverage, typed to its match, stage, tournament
 * and player models, with VoidController as its controller type.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class IceHockeySport(id: Long = -1, name: String = "Ice Hockey") :
    Sport<IceHockeyMatch, IceHockeyStage, IceHockeyTournament, IceHockeyPlayer, VoidController>(
        id,
        name
    ) {

    override val hasLiveCoverage = true
}
