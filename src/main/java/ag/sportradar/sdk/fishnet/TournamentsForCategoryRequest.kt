/*
 * Returns the tournaments of a category for one sport as a response. It asks the data source's
 * model resolver directly, and the sport's type parameter fixes the tournament type T.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.request.CompetitionsRequest
import ag.sportradar.sdk.core.response.CompetitionsResponse

class TournamentsForCategoryRequest<T : Tournament>(
    private val dataSource: FishnetDataSource,
    private val category: Category,
    private val sport: Sport<*, *, T, *, *>
) : CompetitionsRequest<T> {
    override fun call(): CompetitionsResponse<T> =
        dataSource.modelResolver.getTournamentsForCategoryAsResponse(category, sport)
}
