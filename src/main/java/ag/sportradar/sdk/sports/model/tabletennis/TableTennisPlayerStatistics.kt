/*
 * Player statistics with three Boolean card flags: yellow, yellow-red and red.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface TableTennisPlayerStatistics : PlayerStatistics {
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
}
