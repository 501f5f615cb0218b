/*
 * Combines MatchStatus with BaseballPeriodStatus, so a match status also exposes the inning and
 * overtime flags.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface BaseballMatchStatus : MatchStatus, BaseballPeriodStatus
