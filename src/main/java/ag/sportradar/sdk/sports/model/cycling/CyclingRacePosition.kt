package ag.sportradar.sdk.sports.model.cycling

/**
 * Position of competitor in a cycling race stage of a cycling tournament
 *
 * @property position position
 * @property time time
 */
data class CyclingRacePosition(val position: Int, val time: String?) : Comparable<CyclingRacePosition> {

    /**
     * Orders by position only and ignores time, so this can return 0 while equals is false.
     */
    override fun compareTo(other: CyclingRacePosition) = when {
        this.position < other.position -> -1
        this.position > other.position -> 1
        else -> 0
    }

}
