/*
 * Holds a success count alongside a taken count, such as 3 and 5.
 */
package ag.sportradar.sdk.core.model

data class BestOutOfValue(
        val success: Int,
        val taken: Int
)
