/*
 * Groups tournaments of type T under their category in a nullable map.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Tournament

data class TournamentCategoriesResponse<T: Tournament>(
    val mapping: Map<Category, List<T>>?
): Response(){
    /**
     * Also sets the inherited expiryTimestamp; copy builds through the primary constructor and
     * drops it.
     */
    constructor(mapping: Map<Category, List<T>>?, expiryTimestamp: Long?): this(mapping) {
        this.expiryTimestamp = expiryTimestamp
    }
}
