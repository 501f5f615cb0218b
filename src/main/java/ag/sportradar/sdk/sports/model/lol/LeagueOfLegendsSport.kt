/*
 * Declares League of Legends as an open sport type with a default id and name, typed with
 * VoidController.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class LeagueOfLegendsSport(id: Long = -1, name: String = "League Of Legends") :
    Sport<
        LeagueOfLegendsMatch,
        LeagueOfLegendsStage,
        LeagueOfLegendsTournament,
        LeagueOfLegendsPlayer,
        VoidController
    >(
        id = id,
        name = name,
    ) {
    // Fixed at true, whatever id or name is passed.
    override val hasLiveCoverage = true
}
