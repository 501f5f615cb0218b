@file:JvmName("TennisSportKt")

package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.tabletennis.isTableTennis

/**
 * Returns whether this Sport uses its tournaments as competitions.
 * Tennis and Table Tennis have tournaments, others have competitions.
 *
 * @see TennisSport
 */
@Deprecated("Tennis now has proper Tournament and Stage models. Will be removed in SDK version 4.0.",
    ReplaceWith("false"))
fun Sport<*, *, *, *, *>.hasTournamentsAsCompetitions(): Boolean {
    // Also true for table tennis, and for any TennisSport subclass.
    return isTennis() || isTableTennis()
}

/** Returns whether this sport is Tennis */
fun Sport<*, *, *, *, *>.isTennis(): Boolean {
    // A type check, not an id or name match, so TennisSport subclasses return true.
    return this is TennisSport
}
