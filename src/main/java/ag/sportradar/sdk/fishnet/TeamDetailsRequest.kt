/*
 * Loads details of type D for a team. Each call builds a new TeamDetailsLoader from the data
 * source's resolver, executor and environment, then runs it with the params and config, blocking
 * the calling thread until it returns.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.TeamDetailsLoader

class TeamDetailsRequest<D : ModelDetails>(
    private val team: Team<*>,
    private val dataSource: FishnetDataSource,
    private val params: DetailsParams<D>
) : DetailsRequest<D> {
    override fun call(): DetailsResponse<D> {
        val loader = TeamDetailsLoader(
            team,
            dataSource.modelResolver,
            dataSource.executor,
            dataSource.environment
        )
        return loader.load(params, dataSource.fishnetConfig)
    }
}
