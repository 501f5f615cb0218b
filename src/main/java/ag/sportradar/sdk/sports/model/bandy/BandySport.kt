/*
 * Bandy sport descriptor: the id defaults to -1 and the name to "Bandy", and the class is open so
 * it can be subclassed.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class BandySport(id: Long = -1, name: String = "Bandy") :
    Sport<BandyMatch, BandyStage, BandyTournament, BandyPlayer, VoidController>(
        id,
        name,
    )
