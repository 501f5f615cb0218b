/*
 * Combines MatchStatus with the period checks of AmericanFootballPeriodStatus in one type.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface AmericanFootballMatchStatus : MatchStatus, AmericanFootballPeriodStatus
