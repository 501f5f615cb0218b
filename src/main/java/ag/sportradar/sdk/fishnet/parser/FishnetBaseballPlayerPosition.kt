/*
 * Baseball position combining a broad type code with a more specific primary position. The broad
 * flags read type, while the detailed flags read primaryType, and the primary names are shown in
 * toString.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerPosition

internal class FishnetBaseballPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String,
        primaryType: String,
        override val primaryPositionName: String,
        override val primaryPositionShortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName, primaryType), BaseballPlayerPosition {

    override val isPitcher: Boolean = type == "P"
    override val isInfielder: Boolean = type == "IF"
    override val isOutfielder: Boolean = type == "OF"
    /**
     * Catcher is the only role checked in both codes, so either type "C" or primaryType "C" makes
     * it true.
     */
    override val isCatcher: Boolean = type == "C" || primaryType == "C"
    /**
     * Pitcher subtypes come from primaryType alone, so type "P" with primaryType "SP" sets both
     * isPitcher and isStartingPitcher.
     */
    override val isStartingPitcher: Boolean = primaryType == "SP"
    override val isReliefPitcher: Boolean = primaryType == "RP"
    override val isFirstBase: Boolean = primaryType == "1B"
    override val isSecondBase: Boolean = primaryType == "2B"
    override val isThirdBase: Boolean = primaryType == "3B"
    override val isShortstop: Boolean = primaryType == "SS"
    override val isLeftField: Boolean = primaryType == "LF"
    override val isRightField: Boolean = primaryType == "RF"
    override val isCenterField: Boolean = primaryType == "CF"

    /**
     * Returns the position name, followed by the primary position name when one is set.
     */
    override fun toString(): String {
        // With positionName "Infielder" and primaryPositionName "Shortstop" the result is
        // "Infielder, Shortstop"; an empty primary name gives just "Infielder".
        return if (primaryPositionName.isEmpty()) {
            positionName
        } else {
            "$positionName, $primaryPositionName"
        }
    }
}
