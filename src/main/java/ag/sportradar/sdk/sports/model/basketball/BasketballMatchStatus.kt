/*
 * Adds twelve boolean checks to a basketball match status, covering the quarters, numbered breaks,
 * halftime, overtime and waiting for extra time. They are functions, not properties, so Kotlin
 * callers write isHalftime().
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface BasketballMatchStatus : MatchStatus {
    fun isBreak(): Boolean
    fun isFirstBreak(): Boolean
    fun isFirstQuarter(): Boolean
    fun isFourthBreak(): Boolean
    fun isFourthQuarter(): Boolean
    fun isHalftime(): Boolean
    fun isOvertime(): Boolean
    fun isSecondBreak(): Boolean
    fun isSecondQuarter(): Boolean
    fun isThirdBreak(): Boolean
    fun isThirdQuarter(): Boolean
    fun isWaitingExtraTime(): Boolean
}
