/*
 * Predicate that keeps a point-flow item only if the full flow lists it under the given group; a
 * group missing from the flow rejects every item.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.model.FishnetPointFlow
import ag.sportradar.sdk.fishnet.model.FishnetPointFlowGroup

internal class PointFlowItemFilter<T : Team<*>, P : Enum<P>>(private val fullFlow: FishnetPointFlow<T, P>, private val group: FishnetPointFlowGroup<T>) : (PointFlowItem<T, P>) -> Boolean {
    override fun invoke(item: PointFlowItem<T, P>): Boolean {
        return fullFlow.pointItems[group]?.contains(item) ?: false
    }
}
