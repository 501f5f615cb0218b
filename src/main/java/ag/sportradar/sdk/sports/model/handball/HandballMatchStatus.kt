/*
 * Marks handball match status as its own type over MatchStatus, with no members.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface HandballMatchStatus : MatchStatus
