/*
 * Event reporting a period number and, when present, the score with its per-period breakdown for
 * the event's team type.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods

interface PeriodScoreEvent<C : Team<*>> : Event<C> {
    val period: Int

    val result: TeamIntScoreWithPeriods<C, PeriodStatus>?
}
