package ag.sportradar.sdk.android.notifications

/**
 *  Represents a subscription to event notifications.
 *
 *  @param notifyOn - event to be notified on
 *  @param type - type of the observed object
 *  @param sportID -ID of sport
 *  @param observedID - ID of object
 *  @param delay - delay of the notification
 */
class Subscription(
    val notifyOn: String,
    val type: String,
    val sportID: Int,
    val observedID: Long,
    val delay: Long
) {
    /**
     * notifyOn gets the enum name, e.g. "SCORE_CHANGED", not its backendValue.
     */
    constructor(
        eventType: NotificationEventType,
        type: String,
        sportID: Int,
        observedID: Long,
        delay: Long
    ) : this(eventType.toString(), type, sportID, observedID, delay)
}
