/*
 * Maps an American football position code held in type to role flags. Each flag is an exact,
 * case-sensitive comparison computed once at construction, and the three group flags test
 * membership in the code lists of the companion object. A code found in no list, for example "S",
 * leaves every flag false.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerPosition

internal class FishnetAmericanFootballPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), AmericanFootballPlayerPosition {

    /**
     * Each code appears in only one of the three lists, so at most one of isOffense, isDefence and
     * isSpecial is true for a given position.
     */
    companion object Positions {
        val offensivePositions = listOf("QB", "RB", "FB", "WR", "TE", "C", "OG", "OT")
        val defensivePositions = listOf("OLB", "FS", "CB", "DT", "LB", "NT", "SS", "DE")
        val specialPositions = listOf("K", "LS", "P")
    }

    /**
     * For "QB", isOffense and isQuarterback are both true while isDefence and isSpecial stay
     * false.
     */
    override val isOffense: Boolean = offensivePositions.contains(type)
    override val isDefence: Boolean = defensivePositions.contains(type)
    override val isSpecial: Boolean = specialPositions.contains(type)
    override val isQuarterback: Boolean = type == "QB"
    override val isRunningback: Boolean = type == "RB"
    override val isFullback: Boolean = type == "FB"
    override val isWideReciever: Boolean = type == "WR"
    override val isTightEnd: Boolean = type == "TE"
    override val isCenter: Boolean = type == "C"
    override val isOffensiveGuard: Boolean = type == "OG"
    override val isOffensiveTackle: Boolean = type == "OT"
    /**
     * "OLB" and "LB" are separate codes, so an outside linebacker sets isOutsideLinebacker but not
     * isLinebacker.
     */
    override val isOutsideLinebacker: Boolean = type == "OLB"
    override val isFreeSafety: Boolean = type == "FS"
    override val isCornerback: Boolean = type == "CB"
    override val isDefensiveTackle: Boolean = type == "DT"
    override val isLinebacker: Boolean = type == "LB"
    override val isNoseTackle: Boolean = type == "NT"
    override val isStrongSafety: Boolean = type == "SS"
    override val isDefensiveEnd: Boolean = type == "DE"
    /**
     * Special teams codes set isSpecial together with exactly one of isKicker, isLongSnapper or
     * isPunter.
     */
    override val isKicker: Boolean = type == "K"
    override val isLongSnapper: Boolean = type == "LS"
    override val isPunter: Boolean = type == "P"
}
