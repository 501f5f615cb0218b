@file:JvmName("CounterStrikeSportKt")

package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.Sport

/**
 * Returns true if provided [Sport] is represented by [CounterStrikeSport]
 */
fun Sport<*, *, *, *, *>.isCounterStrike(): Boolean {
    // Type check only, so subclasses match too; id and name are ignored.
    return this is CounterStrikeSport
}
