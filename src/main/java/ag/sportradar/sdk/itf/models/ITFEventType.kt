/*
 * Lists the ITF notification kinds, each carrying an integer code. The companion groups them into
 * sets by competition (Davis or Fed) and by target (player, team or news). Each set is built
 * lazily on first read and then reused, and the check methods only test membership in two of these
 * sets. fromValue maps a code back to its entry by scanning all entries, and returns null when
 * none matches.
 */
package ag.sportradar.sdk.itf.models

/**
 * @named ITFEventType
 */
enum class ITFEventType(val value: Int) {
    /**
     * Codes run from 0 to 18 in declaration order. ITFSubscription writes these numbers into
     * subscription ids and fromValue reads them back, so changing a code stops existing ids from
     * resolving to this entry.
     */
    ITF_PLAYER_SCHEDULED_TO_START(0),
    DAVIS_TEAM_NOMINATION(1),
    DAVIS_TEAM_DRAW_DAY(2),
    DAVIS_TEAM_END_OF_TIE(3),
    DAVIS_PLAYER_NOMINATION(4),
    DAVIS_PLAYER_DRAW_DAY(5),
    /**
     * Custom notifications are in the news and combined sets but not in the team or player sets,
     * so isNewsEvent is true for them while isTeamEvent and isPlayerEvent are false.
     */
    DAVIS_CUSTOM_NOTIFICATION(6),
    DAVIS_TEAM_END_OF_MATCH(7),
    DAVIS_PLAYER_START_OF_MATCH(8),
    DAVIS_PLAYER_END_OF_MATCH(9),
    FED_TEAM_NOMINATION(10),
    FED_TEAM_DRAW_DAY(11),
    FED_TEAM_END_OF_TIE(12),
    FED_PLAYER_NOMINATION(13),
    FED_PLAYER_DRAW_DAY(14),
    FED_CUSTOM_NOTIFICATION(15),
    FED_TEAM_END_OF_MATCH(16),
    FED_PLAYER_START_OF_MATCH(17),
    FED_PLAYER_END_OF_MATCH(18);

    /**
     * Companion object for ITFEventType class
     */
    companion object {

        /**
         * Method that resolves ITFEventType from value of enum
         *
         * @param value integer value of enum entry
         *
         * @return ITFEventType
         */
        internal fun fromValue(value: Int) = values().find { it.value == value }

        /** newsEventDavis property **/
        val newsEventDavis: Set<ITFEventType> by lazy { hashSetOf(DAVIS_CUSTOM_NOTIFICATION) }

        /** newsEventFed property **/
        val newsEventFed: Set<ITFEventType> by lazy { hashSetOf(FED_CUSTOM_NOTIFICATION) }

        /** playerEventsDavis property **/
        val playerEventsDavis: Set<ITFEventType> by lazy {
            // ITF_PLAYER_SCHEDULED_TO_START is in both player sets, so isDavisEvent and isFedEvent
            // are both true for it.
            hashSetOf(
                ITF_PLAYER_SCHEDULED_TO_START,
                DAVIS_PLAYER_NOMINATION,
                DAVIS_PLAYER_DRAW_DAY,
                DAVIS_PLAYER_START_OF_MATCH,
                DAVIS_PLAYER_END_OF_MATCH
            )
        }

        /** playerEventsFed property **/
        val playerEventsFed: Set<ITFEventType> by lazy {
            hashSetOf(
                ITF_PLAYER_SCHEDULED_TO_START,
                FED_PLAYER_NOMINATION,
                FED_PLAYER_DRAW_DAY,
                FED_PLAYER_START_OF_MATCH,
                FED_PLAYER_END_OF_MATCH
            )
        }

        /** teamEventsDavis property **/
        val teamEventsDavis: Set<ITFEventType> by lazy {
            // The team sets hold the nomination, draw day and both end-of events. No team
            // start-of-match entry exists.
            hashSetOf(
                DAVIS_TEAM_NOMINATION,
                DAVIS_TEAM_DRAW_DAY,
                DAVIS_TEAM_END_OF_TIE,
                DAVIS_TEAM_END_OF_MATCH
            )
        }

        /** teamEventsFed property **/
        val teamEventsFed: Set<ITFEventType> by lazy {
            hashSetOf(
                FED_TEAM_NOMINATION,
                FED_TEAM_DRAW_DAY,
                FED_TEAM_END_OF_TIE,
                FED_TEAM_END_OF_MATCH
            )
        }

        /** teamPlayerEventsDavis property **/
        val teamPlayerEventsDavis: Set<ITFEventType> by lazy {
            // Holds exactly the union of the Davis player, team and news sets (10 entries), so
            // isDavisEvent is true for each of these and for nothing else.
            hashSetOf(
                ITF_PLAYER_SCHEDULED_TO_START,
                DAVIS_TEAM_NOMINATION,
                DAVIS_TEAM_DRAW_DAY,
                DAVIS_TEAM_END_OF_TIE,
                DAVIS_PLAYER_NOMINATION,
                DAVIS_PLAYER_DRAW_DAY,
                DAVIS_CUSTOM_NOTIFICATION,
                DAVIS_TEAM_END_OF_MATCH,
                DAVIS_PLAYER_START_OF_MATCH,
                DAVIS_PLAYER_END_OF_MATCH
            )
        }

        /** teamPlayerEventsFed property **/
        val teamPlayerEventsFed: Set<ITFEventType> by lazy {
            // Mirrors the Davis union for Fed: five player, four team and one news entry, with the
            // scheduled-to-start entry shared with Davis.
            hashSetOf(
                ITF_PLAYER_SCHEDULED_TO_START,
                FED_TEAM_NOMINATION,
                FED_TEAM_DRAW_DAY,
                FED_TEAM_END_OF_TIE,
                FED_PLAYER_NOMINATION,
                FED_PLAYER_DRAW_DAY,
                FED_CUSTOM_NOTIFICATION,
                FED_TEAM_END_OF_MATCH,
                FED_PLAYER_START_OF_MATCH,
                FED_PLAYER_END_OF_MATCH
            )
        }

        /**
         * Method that checks for DAVIS event type
         */
        fun isDavisEvent(evt: ITFEventType) = teamPlayerEventsDavis.contains(evt) || newsEventDavis.contains(evt)

        /**
         * Method that checks for FED event type
         */
        fun isFedEvent(evt: ITFEventType) = teamPlayerEventsFed.contains(evt) || newsEventFed.contains(evt)

        /**
         * Method that checks for news event type
         */
        fun isNewsEvent(evt: ITFEventType) = newsEventDavis.contains(evt) || newsEventFed.contains(evt)

        /**
         * Method that checks for player event type
         */
        fun isPlayerEvent(evt: ITFEventType) = playerEventsDavis.contains(evt) || playerEventsFed.contains(evt)

        /**
         * Method that checks for team event type
         */
        fun isTeamEvent(evt: ITFEventType) = teamEventsDavis.contains(evt) || teamEventsFed.contains(evt)
    }
}
