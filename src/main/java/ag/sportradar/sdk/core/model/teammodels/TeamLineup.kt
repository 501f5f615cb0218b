package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Manager

/**
 * One team's lineup for a match.
 */
interface TeamLineup<T : TeamPlayer<*>> {
    val startinglineup: List<T>
    val substitutes: List<T>
    val manager: Manager?
}
