package ag.sportradar.sdk.core.model

/**
 * A typed statistic value. Values of the same class holding equal values are equal. The value is
 * only read, so a value of Int is also a value of Any.
 */
abstract class StatisticsValue<out T : Any>(val value: T) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        return value == (other as StatisticsValue<*>).value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
