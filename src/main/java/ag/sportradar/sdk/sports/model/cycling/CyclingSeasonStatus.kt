package ag.sportradar.sdk.sports.model.cycling

/**
 * Status of a cycling season.
 */
interface CyclingSeasonStatus {
    val name: String
    val isNotStarted: Boolean
    val isActive: Boolean
    val isEnded: Boolean
}
