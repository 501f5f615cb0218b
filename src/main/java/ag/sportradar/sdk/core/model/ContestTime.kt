/*
 * A point in contest time; of its four values, only injuryTime is non-null.
 */
package ag.sportradar.sdk.core.model

interface ContestTime {
    val minutes: Int?

    val seconds: Int?

    val timeType: ContestTimeType?

    val injuryTime: Int
}
