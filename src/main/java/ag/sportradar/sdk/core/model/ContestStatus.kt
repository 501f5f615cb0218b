package ag.sportradar.sdk.core.model

/**
 * Status of a contest, with the lifecycle flags every sport reports.
 */
interface ContestStatus {
    val id: Long
    val name: String
    val isNotStarted: Boolean
    val isEnded: Boolean
    val isCanceled: Boolean
    val isInterrupted: Boolean
}
