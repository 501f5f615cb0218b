/*
 * Supplies the sport list by asking the resolver on every call; this class stores nothing itself.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport

internal class ActualSportsProvider(private val resolver: CrossRequestModelResolver) : () -> List<Sport<*, *, *, *, *>> {

    override fun invoke(): List<Sport<*, *, *, *, *>> {
        return resolver.getAllSports()
    }
}
