/*
 * Binds one statistic's name to its numeric values for both sides and their players.
 */
package ag.sportradar.sdk.fishnet.parser

internal data class FishnetMatchStatItem(
    val name: String,
    val value: FishnetMatchStatValue<Number>
)
