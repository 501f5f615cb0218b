/*
 * Rally as a Sport bound to rally stages, seasons, drivers and controller, with overridable id and
 * name defaults.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

open class RallySport(id: Long = 101, name: String = "Rally") :
    Sport<RallyRaceStage, TournamentStage, RallySeason, RallyDriver, RallyController>(id, name)
