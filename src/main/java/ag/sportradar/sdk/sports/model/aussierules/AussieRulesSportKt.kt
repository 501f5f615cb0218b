@file:JvmName("AussieRulesSportKt")

package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.Sport

/**
 * Returns true if the receiver is an instance of [AussieRulesSport]
 *
 * @return true if the receiver is [AussieRulesSport], false otherwise
 */
fun Sport<*, *, *, *, *>.isAussieRules(): Boolean {
    // A type check only: subclasses match, but another Sport named "Aussie Rules" does not.
    return this is AussieRulesSport
}
