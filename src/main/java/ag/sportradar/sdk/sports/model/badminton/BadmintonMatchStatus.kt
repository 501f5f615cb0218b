/*
 * Adds eight Boolean flags to MatchStatus: three for games, four for numbered breaks and a general
 * isBreak.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface BadmintonMatchStatus : MatchStatus {
    val isFirstGame: Boolean
    val isSecondGame: Boolean
    val isThirdGame: Boolean
    val isBreak: Boolean
    val isFirstBreak: Boolean
    val isSecondBreak: Boolean
    val isThirdBreak: Boolean
    val isFourthBreak: Boolean
}
