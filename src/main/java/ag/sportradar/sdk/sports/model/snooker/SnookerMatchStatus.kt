/*
 * Snooker status that combines MatchStatus and PeriodStatus and adds no members of its own.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface SnookerMatchStatus : MatchStatus, PeriodStatus
