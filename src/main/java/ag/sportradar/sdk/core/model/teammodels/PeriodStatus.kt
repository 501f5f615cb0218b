package ag.sportradar.sdk.core.model.teammodels

/**
 * Status of one period of a match, such as a set or a half.
 */
interface PeriodStatus {
    val type: MatchStatusType
    val name: String
}
