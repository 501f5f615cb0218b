package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface TimeRunningEvent<T : Team<*>> : Event<T> {

    /**
     * True when the match clock was started, false when it was stopped.
     */
    val isRunning: Boolean
}
