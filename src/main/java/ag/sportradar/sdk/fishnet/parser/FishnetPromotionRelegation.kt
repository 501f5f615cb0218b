package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.statistics.PromotionRelegation

/**
 * Immutable value built by the parser; isPromotion returns the constructor flag unchanged.
 */
class FishnetPromotionRelegation(override val id: Long,
                                 override val name: String,
                                 override val position: Int,
                                 override val shortName: String,
                                 override val isPromotion: Boolean) : PromotionRelegation
