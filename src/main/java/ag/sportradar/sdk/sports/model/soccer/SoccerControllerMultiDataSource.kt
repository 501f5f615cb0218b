/*
 * Loads a soccer team's season statistics in the background. A task asks the data sources' soccer
 * loaders for requests, runs only the first non-null one on the shared executor, and returns its
 * result. The task itself is submitted to that same executor. The returned handler ties together
 * the wrapped callback, the future and the task.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.response.TeamSeasonStatsResponse
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable

internal class SoccerControllerMultiDataSource(environment: LoadableEnvironment) : BaseController(environment),
    SoccerController {

    override val logger: Logger = LoggerFactory.getLogger(SoccerControllerMultiDataSource::class.java)

    override fun loadTeamSeasonStats(
        team: SoccerTeam,
        season: SoccerSeason,
        callback: Callback<TeamSeasonStatsResponse>?
    ): CallbackHandler {
        // A null callback gives a null wrapper, which is passed on unchanged to the task and the
        // handler.
        val cancellableCallback: CancellableCallbackImpl<TeamSeasonStatsResponse>? = callback?.let {
            CancellableCallbackImpl(it)
        }

        val teamSeasonStatsLoadingTask = CallbackFutureTask(
            Callable<TeamSeasonStatsResponse> {
                // Only the request of the first data source that supports it is executed
                val requests = environment.dataSources.mapNotNull {
                    it.getSportSpecificDataLoader(Soccer).loadTeamSeasonStats(team, season)
                }.take(1)
                // invokeAll blocks until the single request finishes. If no data source returns a
                // request, the list is empty and first() throws NoSuchElementException.
                environment.executor.invokeAll(requests).map { future ->
                    future.get()
                }.first()
            },
            cancellableCallback,
            environment.callbackCaller
        )
        // Submitting here means loading has already started when the handler is returned.
        val future = environment.executor.submit(teamSeasonStatsLoadingTask)
        return TaskCallbackHandler(cancellableCallback, future, teamSeasonStatsLoadingTask)
    }
}
