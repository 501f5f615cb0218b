package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.SportRadarModel

/**
 * Associates a [model] with an [index]
 */
class IndexedModel<out T: SportRadarModel>(
    val model: T,
    val index: Int
)
