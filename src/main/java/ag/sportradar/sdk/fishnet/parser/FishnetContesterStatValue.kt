package ag.sportradar.sdk.fishnet.parser

/**
 * Represents value of stat for complex data point that applies to a contester.
 *
 * @param values values of the data point.
 * @param periodValues values of the data point per period.
 */
internal data class FishnetContesterStatValue<out T : Number>(
        val values: List<T>?,
        val periodValues: List<List<T>>?
)
