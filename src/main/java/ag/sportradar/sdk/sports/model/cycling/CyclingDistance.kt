/*
 * A named distance, given as a float value in the stated unit.
 */
package ag.sportradar.sdk.sports.model.cycling

interface CyclingDistance {
    val distance: Float

    val name: String

    val unit: String
}
