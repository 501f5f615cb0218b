/*
 * An event of contester C; its coordinate, update time, contest time and contester may be null.
 */
package ag.sportradar.sdk.core.model

import java.util.Calendar

interface Event<C : Contester> : SportRadarModel {
    val sourceId: Long

    val type: EventType

    val coordinate: Coordinate?

    val createdTime: Calendar

    val updatedTime: Calendar?

    val canceled: Boolean

    val name: String

    val contestTime: ContestTime?

    val contester: C?
}
