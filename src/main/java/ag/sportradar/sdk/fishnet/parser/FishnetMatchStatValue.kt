/*
 * Carries one statistic's values split by side: team totals, per-player values keyed by a Long id,
 * and named child breakdowns.
 */
package ag.sportradar.sdk.fishnet.parser

/**
 * Every field is nullable, and the two child maps default to null. Because T is declared out, a
 * value built with Int also counts as one over Number, which is the form FishnetMatchStatItem
 * holds.
 */
internal data class FishnetMatchStatValue<out T : Number>(
    val home: FishnetContesterStatValue<T>?,
    val away: FishnetContesterStatValue<T>?,
    val playersHome: Map<Long, FishnetContesterStatValue<T>>?,
    val playersAway: Map<Long, FishnetContesterStatValue<T>>?,
    val homeChildren: Map<String, FishnetContesterStatValue<T>>? = null,
    val awayChildren: Map<String, FishnetContesterStatValue<T>>? = null
)
