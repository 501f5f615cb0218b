/*
 * Holds a subscription's id, delay and muted flag, and lazily parses the id into an event type and
 * a subscription kind.
 */
package ag.sportradar.sdk.itf.models

/**
 * @named ITFSubscriptionInfo
 */
class ITFSubscriptionInfo(
    /** id property **/
    val id: String,
    /** delay property **/
    val delay: Int,
    /** muted property **/
    val muted: Boolean
) {
    constructor(): this("", -1, false)

    private val groups: List<String>? by lazy {
        // For "client:ITF:event:11:team:42" the groups are [whole, "11", "team", "42"], giving
        // FED_TEAM_DRAW_DAY and TEAM. An empty or unmatched id gives null for both.
        Regex("^client:ITF:event:(.*?):(.*?):(.*?)$").find(id)?.groupValues
    }

    /** eventType property **/
    val eventType: ITFEventType? by lazy { groups?.let { ITFEventType.fromValue(it[1].toInt()) } }

    /** subscriptionType property **/
    val subscriptionType: ITFSubscriptionType? by lazy {
        when (groups?.get(2)) {
            "category" -> ITFSubscriptionType.NEWS
            "team" -> ITFSubscriptionType.TEAM
            "player" -> ITFSubscriptionType.PLAYER
            else -> null
        }
    }
}
