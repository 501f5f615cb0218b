/*
 * One favourite as parsed from the server, with its raw tag string.
 */
package ag.sportradar.sdk.mdp.request.favourites

data class MDPFavouriteItem(
    val id: Long,
    val tag: String,
    val tagId: Long = 0,
)
