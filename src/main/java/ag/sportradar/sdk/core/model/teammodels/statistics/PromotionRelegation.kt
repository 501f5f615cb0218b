/*
 * The promotion or relegation mark of a table position; isPromotion tells which of the two it is.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.SportRadarModel

interface PromotionRelegation : SportRadarModel {
    val position: Int

    val shortName: String

    val name: String

    val isPromotion: Boolean
}
