/*
 * Describes the cycling sport. It defaults to id 17 and the name "Cycling" and passes both to the
 * generic Sport base.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Declared open so subclasses can supply their own id and name.
 */
open class CyclingSport(
    id: Long = 17,
    name: String = "Cycling"
) :
    Sport<Contest<*, *, *, *>, TournamentStage, Season, Contester, CyclingController>(
        id, name
    )
