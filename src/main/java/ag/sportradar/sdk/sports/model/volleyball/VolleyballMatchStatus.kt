/*
 * A volleyball match status that also serves as a period status.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface VolleyballMatchStatus : MatchStatus, VolleyballPeriodStatus
