/*
 * Nascar sport descriptor with default id 70; the internal constructor keeps instance creation
 * inside this module.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

open class NascarSport internal constructor(
    id: Long = 70,
    name: String = "Nascar"
) : Sport<NascarRaceStage, TournamentStage, NascarSeason, NascarDriver, NascarController>(id, name)
