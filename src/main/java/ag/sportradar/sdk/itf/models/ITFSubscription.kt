package ag.sportradar.sdk.itf.models

/**
 * @named ITFSubscription
 */
class ITFSubscription(
    /** notifyOn property **/
    val notifyOn: String,
    /** type property **/
    val type: String,
    /** sportID property **/
    val sportID: Int,
    /** observedID property **/
    val observedID: String,
    /** delay property **/
    val delay: Long
) {
    /**
     * notifyOn gets the event type's numeric value, such as "11" for FED_TEAM_DRAW_DAY, which is
     * what ITFSubscriptionInfo parses back from the subscription id.
     */
    constructor(
        eventType: ITFEventType,
        type: String,
        sportID: Int,
        observedID: String,
        delay: Long
    ): this(eventType.value.toString(), type, sportID, observedID, delay)
}
