/*
 * Holds a race position with optional points.
 */
package ag.sportradar.sdk.sports.model.motorsport

data class RacePosition(
        val position: Int,
        val points: Int?
) : Comparable<RacePosition> {
    
    /**
     * Orders by position alone, ignoring points, so position 1 sorts before 3.
     */
    override fun compareTo(other: RacePosition): Int {
        return position.compareTo(other.position)
    }
}
