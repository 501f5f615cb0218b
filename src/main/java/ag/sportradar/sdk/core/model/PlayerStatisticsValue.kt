/*
 * Ties a statistic to a player id while also exposing the statistic's unwrapped value.
 */
package ag.sportradar.sdk.core.model

class PlayerStatisticsValue<T : Any, S : StatisticsValue<out T>>(
        val playerId: Long,
        val statistic: S)
    : StatisticsValue<T>(statistic.value) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so an instance of a subclass is never equal to this one.
        if (other?.javaClass != PlayerStatisticsValue::class.java) return false
        other as PlayerStatisticsValue<*, *>
        // Only the player id and the unwrapped value are compared, so two different statistic
        // wrappers holding equal values match.
        return playerId == other.playerId && this.value == other.value
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals uses.
        return arrayOf(playerId, value).contentHashCode()
    }

    override fun toString(): String {
        return "Player($playerId): $statistic"
    }

}
