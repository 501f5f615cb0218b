/*
 * Holds one vote value's count; the no-arg constructor defaults to -1.
 */
package ag.sportradar.sdk.mdp.request.voting

data class VoteCountInfo(
    val valueId: Long,
    val extra: String?,
    val count: Int,
) {
    @Suppress("unused")
    constructor() : this(-1, null, -1)
}
