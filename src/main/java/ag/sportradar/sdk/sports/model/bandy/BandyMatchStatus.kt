/*
 * Makes a bandy match status a MatchStatus without adding any members of its own.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface BandyMatchStatus : MatchStatus
