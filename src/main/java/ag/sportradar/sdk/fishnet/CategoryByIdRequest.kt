/*
 * Looks up one category by its id and sport through the data source's model resolver, which builds
 * the whole response that call() returns unchanged.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.CompetitionRequest
import ag.sportradar.sdk.core.response.CompetitionResponse

class CategoryByIdRequest(
    private val dataSource: FishnetDataSource,
    private val id: Long,
    private val sport: Sport<*, *, *, *, *>
) : CompetitionRequest<Category> {

    override fun call(): CompetitionResponse<Category> =
            dataSource.modelResolver.getCategoryByIdAsResponse(id, sport)

}
