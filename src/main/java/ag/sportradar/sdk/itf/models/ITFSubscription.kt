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
     * notifyOn gets the enum name, such as "FED_TEAM_DRAW_DAY", not its numeric value.
     */
    constructor(
        eventType: ITFEventType,
        type: String,
        sportID: Int,
        observedID: String,
        delay: Long
    ): this(eventType.toString(), type, sportID, observedID, delay)
}
