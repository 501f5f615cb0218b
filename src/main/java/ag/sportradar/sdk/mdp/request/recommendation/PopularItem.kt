/*
 * Pairs an id with its source and count; the no-argument constructor gives -1, FAVOURITES and 0.
 */
package ag.sportradar.sdk.mdp.request.recommendation

data class PopularItem(val id: Long, val source: PopularItemSource, val count: Int) {
    constructor() : this(-1, PopularItemSource.FAVOURITES, 0)
}
