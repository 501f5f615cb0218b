package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.ContestStatus

/**
 * Status of a team match; the same object can also stand for the period being played.
 */
interface MatchStatus : ContestStatus, PeriodStatus
