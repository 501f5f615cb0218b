package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.fishnet.model.FishnetPointFlow
import ag.sportradar.sdk.fishnet.model.FishnetPointFlowGroup

internal class PointFlowItemFilter(private val fullFlow: FishnetPointFlow<Any, Any>, private val group: FishnetPointFlowGroup<Any>) : (PointFlowItem<Any, Any>) -> Boolean {
    override fun invoke(item: PointFlowItem<Any, Any>): Boolean {
        // Keeps an item only if the full flow lists it under this group; an unknown group rejects
        // every item.
        return fullFlow.pointItems[group]?.contains(item) ?: false
    }
}
