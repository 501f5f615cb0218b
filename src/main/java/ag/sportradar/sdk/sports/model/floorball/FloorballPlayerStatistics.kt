/*
 * Adds goal and assist checks. They are declared as functions, where field hockey uses properties.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface FloorballPlayerStatistics : PlayerStatistics {
    fun isGoals(): Boolean
    fun isAssists(): Boolean
}
