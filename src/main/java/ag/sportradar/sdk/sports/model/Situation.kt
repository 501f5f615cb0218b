/*
 * Tags a named match situation, which is safe, attacking or dangerous attack, with the team it
 * concerns; that team may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.teammodels.Team

sealed class Situation<T : Team<*>>(
    val name: String,
    val team: T?
) {
    class Safe<T : Team<*>>(name: String, team: T?) : Situation<T>(name, team)
    class Attacking<T : Team<*>>(name: String, team: T?) : Situation<T>(name, team)
    class DangerousAttack<T : Team<*>>(name: String, team: T?) :
        Situation<T>(name, team)
}
