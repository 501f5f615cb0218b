/*
 * Holds one vote's ids, creation value and extra; the no-arg constructor defaults to -1.
 */
package ag.sportradar.sdk.mdp.request.voting

data class VoteInfo(
    val id: Int,
    val valueId: Long,
    val created: Long,
    val extra: String?,
) {
    @Suppress("unused")
    constructor() : this(-1, -1, -1, null)
}
