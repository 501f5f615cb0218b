package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StageType
import ag.sportradar.sdk.core.model.StageTypeEnum

/**
 * Stage type of a tournament stage, with the season-type name given by the feed.
 */
class FishnetStageType(private val name: String, private val enum: StageTypeEnum) : StageType {

    override fun getName(): String = name

    override fun getType(): StageTypeEnum = enum

    override fun toString() = name
}
