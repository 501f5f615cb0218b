package ag.sportradar.sdk.fishnet.mapping

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType

/**
 * Maps feed statistic keys to [MatchStatType] and [PlayerStatType]. A key names its type as the
 * constant does, case and underscores aside ("double_faults", "lastevent"); a few feed keys are
 * listed explicitly. Per-period values of a statistic come under its key with [PERIOD_SUFFIX].
 */
internal object StatisticsMapping {

    private const val PERIOD_SUFFIX = "_period"

    private val matchStatKeys: Map<String, MatchStatType> by lazy {
        mapOf(
            "1741" to MatchStatType.DURATION
        )
    }

    private val playerStatKeys: Map<String, PlayerStatType> by lazy {
        mapOf(
            "total" to PlayerStatType.NUMBER_OF_PLAYED_MATCHES,
            "wins" to PlayerStatType.MATCHES_WON,
            "losses" to PlayerStatType.MATCHES_LOST
        )
    }

    private val matchStatsByName: Map<String, MatchStatType> by lazy { indexByName(MatchStatType.values()) }

    private val playerStatsByName: Map<String, PlayerStatType> by lazy { indexByName(PlayerStatType.values()) }

    /**
     * The type of a team or match statistic key; [MatchStatType.UNKNOWN] when none matches.
     */
    fun parseStatType(key: String): MatchStatType {
        val baseKey = key.removeSuffix(PERIOD_SUFFIX)
        return matchStatKeys[baseKey] ?: matchStatsByName[normalise(baseKey)] ?: MatchStatType.UNKNOWN
    }

    /**
     * The type of a player statistic key; [PlayerStatType.UNKNOWN] when none matches.
     */
    fun parsePlayerStatType(key: String): PlayerStatType =
        playerStatKeys[key] ?: playerStatsByName[normalise(key)] ?: PlayerStatType.UNKNOWN

    /**
     * True when the key holds one value per period rather than a whole-match value.
     */
    fun isPeriodStatistic(key: String): Boolean = key.endsWith(PERIOD_SUFFIX)

    private fun normalise(name: String) = name.uppercase().filter { it.isLetterOrDigit() }

    private fun <E : Enum<E>> indexByName(values: Array<E>): Map<String, E> {
        val index = LinkedHashMap<String, E>()
        values.forEach { index.putIfAbsent(normalise(it.name), it) }
        return index
    }
}
