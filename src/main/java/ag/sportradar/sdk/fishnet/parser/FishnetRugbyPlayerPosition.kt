/*
 * Classifies a rugby player position by exact, case-sensitive matches on its type code. Each flag
 * is computed once at construction and returned unchanged by its is* method. A code that matches
 * none of the listed values leaves every flag false.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerPosition

internal class FishnetRugbyPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String)
    : FishnetTeamPlayerPosition(id, type, positionName, shortName), RugbyPlayerPosition {

    /**
     * "FB" and "UB" both count as fullback, and "UF" and "FR" both count as front row, so
     * different type codes can report the same position.
     */
    private val isFullback = type == "FB" || type == "UB"
    private val isCenter = type == "C"
    private val isWing = type == "W"
    private val isHalfback = type == "HB"
    private val isFlyHalf = type == "FH"
    private val isScrumHalf = type == "SH"
    private val isFrontRow = type == "UF" || type == "FR"
    private val isHooker = type == "HO"
    private val isProp = type == "PR"
    private val isSecondRow = type == "SR"
    private val isLock = type == "L"
    private val isBackRow = type == "BR"


    override fun isBackRow() = isBackRow
    override fun isCenter() = isCenter
    override fun isFlyHalf() = isFlyHalf
    override fun isFrontRow() = isFrontRow
    override fun isFullback() = isFullback
    override fun isHalfback() = isHalfback
    override fun isHooker() = isHooker
    override fun isLock() = isLock
    override fun isProp() = isProp
    override fun isScrumHalf() = isScrumHalf
    override fun isSecondRow() = isSecondRow
    override fun isWing() = isWing

}
