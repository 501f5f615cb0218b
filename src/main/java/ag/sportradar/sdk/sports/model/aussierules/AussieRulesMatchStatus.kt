/*
 * Adds ten Boolean flags to MatchStatus: four quarters, four numbered breaks, halftime and a
 * general break.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface AussieRulesMatchStatus : MatchStatus {
    /**
     * Declared alphabetically, not in match order.
     */
    val isBreak: Boolean
    val isFirstBreak: Boolean
    val isFirstQuarter: Boolean
    val isFourthBreak: Boolean
    val isFourthQuarter: Boolean
    val isHalftime: Boolean
    val isSecondBreak: Boolean
    val isSecondQuarter: Boolean
    val isThirdBreak: Boolean
    val isThirdQuarter: Boolean
}
