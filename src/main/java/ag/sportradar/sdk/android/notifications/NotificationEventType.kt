/*
 * Maps the integer event codes used by the backend to named notification event types, and turns
 * each constant's name into display text.
 */
package ag.sportradar.sdk.android.notifications

import java.util.Locale

enum class NotificationEventType(val backendValue: Int) {
    MATCH_ABOUT_TO_START(0),
    SCORE_CHANGED_POSSIBLE(1),
    SCORE_CHANGED(2),
    SCORE_CHANGED_CANCELLED(3),
    YELLOW_CARD_POSSIBLE(4),
    YELLOW_CARD(5),
    YELLOW_CARD_CANCELLED(6),
    YELLOWRED_CARD(7),
    RED_CARD_POSSIBLE(8),
    RED_CARD(9),
    RED_CARD_CANCELLED(10),
    MATCH_STARTED(11),
    MATCH_ENDED(12),
    PERIOD_START(13),
    PERIOD_SCORE(14),
    PLAYER_SUBSTITUTION(15),
    SET_SCORE(16);

    companion object{
        /**
         * Scans every constant in turn and returns null when none carries the given code, for
         * example 17 or -1.
         */
        fun forBackendValue(value: Int) : NotificationEventType? {
            for(it in values()) {
                if (it.backendValue == value) {
                    return it
                }
            }
            return null
        }
    }

    /**
     * Human readable name of this event type, e.g. "Match about to start".
     */
    fun friendlyName() : String {
        // Change underscores to spaces and then make first character uppercase
        var base = name.lowercase().split("_").joinToString(" ")
        // The guard keeps base[0] from throwing on an empty string. YELLOWRED_CARD becomes
        // "yellowred card" and then "Yellowred card".
        if(base.isNotEmpty()) {
            base = base[0].let {
                if (it.isLowerCase())  it.titlecase(Locale.getDefault()) else it.toString()
            } + base.substring(1)
        }
        return base
    }
}
