package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * T type of team in Point flow
 * P type of points
 */
interface PointFlow<T : Team<*>, P : Enum<P>> {
    fun hasActiveGroup(): Boolean

    val groups: List<PointFlowGroup<T>>

    /**
     * May return null, unlike the non-null getPointItems() map, so check before iterating.
     */
    fun getItemsForGroup(group: PointFlowGroup<T>): List<PointFlowItem<T, P>>?

    val periodIndex: Int?

    val pointItems: Map<PointFlowGroup<T>, List<PointFlowItem<T, P>>>
}
