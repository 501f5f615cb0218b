/*
 * Fetches the categories of one sport by passing the stored sport to the data source's model
 * resolver, and returns the resolver's competitions response unchanged.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.CompetitionsRequest
import ag.sportradar.sdk.core.response.CompetitionsResponse

internal class CategoriesForSportRequest(
    private val dataSource: FishnetDataSource,
    private val sport: Sport<*, *, *, *, *>,
) : CompetitionsRequest<Category> {

    override fun call(): CompetitionsResponse<Category> =
        this.dataSource.modelResolver.
        getCategoriesForSportAsResponse(sport = this.sport)
}
