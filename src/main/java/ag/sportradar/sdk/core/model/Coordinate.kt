package ag.sportradar.sdk.core.model

/**
 * A position on the playing field.
 */
open class Coordinate(val xPosition: Long, val yPosition: Long) {

    override fun toString(): String = "($xPosition, $yPosition)"
}
