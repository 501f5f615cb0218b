/*
 * Defines the motorsport sport with a default id of -1 and the name "Motorsport", typed over the
 * generic contest, stage, season and contester types.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

open class MotorsportSport(
        id: Long = -1,
        name: String = "Motorsport"
) : Sport<Contest<*, *, *, *>, TournamentStage, Season, Contester, MotorsportController<*, *>>(id, name)
