/*
 * Holds one parsed betting outcome: its id, name, odds and an optional tbid.
 */
package ag.sportradar.sdk.fishnet.parser

internal data class FeedBetOutcome(
        val id: Long,
        val name: String,
        val odds: Float,
        val tbid: Long?
)
