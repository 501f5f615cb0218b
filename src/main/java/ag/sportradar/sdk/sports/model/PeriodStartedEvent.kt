package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface PeriodStartedEvent<T : Team<*>> : Event<T> {

    val period: Int

    /**
     * True when the started period is a break rather than a playing period.
     */
    val isBreak: Boolean
}
