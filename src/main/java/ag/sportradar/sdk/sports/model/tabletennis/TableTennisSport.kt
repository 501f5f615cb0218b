package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Implementation of [Sport]. Represents Table Tennis sport that contains Table Tennis tournaments
 *
 *  @constructor Creates Table Tennis sport object
 * @param id, sport id, defaults to -1
 * @param name, sport name, defaults to "Table Tennis"
 */
public open class TableTennisSport(id: Long = -1, name: String = "Table Tennis") :
    Sport<TableTennisMatch, TournamentStage, TableTennisTournament, TableTennisPlayer, VoidController>(
        id,
        name
    )
