/*
 * Basketball position whose role flags are exact matches against the type code, with hyphenated
 * codes for combined roles.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerPosition

internal class FishnetBasketballPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), BasketballPlayerPosition {

    override val isGuard: Boolean = type == "G"
    override val isForward: Boolean = type == "F"
    override val isCenter: Boolean = type == "C"
    override val isCenterForward: Boolean = type == "C-F"
    /**
     * Both orderings count as the same combined role, so "F-G" and "G-F" both give true.
     */
    override val isGuardForward: Boolean = type == "G-F" || type == "F-G"

    @Deprecated("This property duplicates isGuardForward. Will be removed in SDK version 4.0.",
            ReplaceWith("isGuardForward")
    )
    /**
     * Uses the same test as isGuardForward, so the two always agree.
     */
    override val isForwardGuard: Boolean = type == "G-F" || type == "F-G"
}
