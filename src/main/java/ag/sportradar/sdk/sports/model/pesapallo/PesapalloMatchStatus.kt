/*
 * Adds four Boolean inning and run contest checks, declared as properties, to MatchStatus.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface PesapalloMatchStatus : MatchStatus {
    val isFirstInning: Boolean
    val isSecondInning: Boolean
    val isSuperInning: Boolean
    val isRunContest: Boolean
}
