/*
 * Makes a tournament's name and parent writable and adds category and unique-tournament ids; sport
 * stays read-only.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament

interface FishnetTournament : Tournament {
    override var name: String

    override var parent: Competition?

    var realCategoryId: Long

    override val sport: Sport<*, *, *, *, *>

    var uniqueTournamentId: Long
}
