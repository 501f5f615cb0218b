/*
 * Loads pesapallo matches, seasons and tournaments through the data sources held by the
 * environment. Each public method forwards to a private builder. The builder wraps the data-source
 * lookup in a CallbackFutureTask, submits it to the environment executor and returns a
 * TaskCallbackHandler. The future forms pass a null callback and unwrap that handler's result task
 * through getFuture, so both forms share one loading path.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable
import java.util.concurrent.Future

internal class PesapalloControllerMultiDataSource(
    environment: LoadableEnvironment
) : BaseController(environment), PesapalloController {
    override val logger: Logger = LoggerFactory.getLogger(PesapalloControllerMultiDataSource::class.java)

    /**
     * With a null callback no CancellableCallbackImpl is built, and the result is reached only
     * through the returned future.
     */
    override fun loadMatchesForSeason(season: PesapalloSeason): SimpleFuture<List<PesapalloMatch>> =
        getFuture<List<PesapalloMatch>>(getMatchesForSeason(season, null))

    override fun loadSeasonsForTournament(
        tournament: PesapalloTournament
    ): SimpleFuture<List<PesapalloSeason>> =
        getFuture<List<PesapalloSeason>>(getSeasonsForTournament(tournament, null))

    /**
     * Tournaments are built by getLastSeasonStages, which returns the loaded competitions.
     */
    override fun loadTournaments(): SimpleFuture<List<PesapalloTournament>> =
        getFuture<List<PesapalloTournament>>(getLastSeasonStages(null))

    override fun loadMatchesForSeason(
        season: PesapalloSeason, callback: Callback<List<PesapalloMatch>>?
    ): CallbackHandler =
        getMatchesForSeason(season, callback)

    override fun loadSeasonsForTournament(
        tournament: PesapalloTournament, callback: Callback<List<PesapalloSeason>>?
    ): CallbackHandler =
        getSeasonsForTournament(tournament, callback)

    override fun loadTournaments(callback: Callback<List<PesapalloTournament>>?): CallbackHandler =
        getLastSeasonStages(callback)

    private fun getMatchesForSeason(
        season: PesapalloSeason, callback: Callback<List<PesapalloMatch>>?
    ): CallbackHandler {
        // This stays null when no callback is given, and the task and handler then receive null.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Only the request of the first data source that provides one is executed
        val task = CallbackFutureTask(Callable<List<PesapalloMatch>> {
            // A data source whose loader returns null is skipped. For example, with sources A, B
            // and C, where A returns null and B and C return requests, take(1) keeps only B's
            // request. The cast means each source's Pesapallo loader must be a
            // PesapalloDataLoader.
            val requests = environment.dataSources.mapNotNull { ds ->
                (ds.getSportSpecificDataLoader(Pesapallo) as PesapalloDataLoader).loadSeasonMatches(season)
            }.take(1)
            // invokeAll blocks this task until the chosen request finishes. get() rethrows a
            // failed request as an ExecutionException out of the Callable. If no source offers a
            // request, the list is empty and the result is null.
            environment.executor.invokeAll(requests).map { it.get().value }.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    private fun getSeasonsForTournament(
        tournament: PesapalloTournament, callback: Callback<List<PesapalloSeason>>?
    ): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Only the request of the first data source that provides one is executed
        val task = CallbackFutureTask(Callable<List<PesapalloSeason>> {
            // This follows the same pattern as getMatchesForSeason, with the tournament passed to
            // the first source that yields a request.
            val requests = environment.dataSources.mapNotNull { ds ->
                (ds.getSportSpecificDataLoader(Pesapallo) as PesapalloDataLoader).loadSeasonsForTournament(tournament)
            }.take(1)
            environment.executor.invokeAll(requests).map { it.get().value }.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    private fun getLastSeasonStages(callback: Callback<List<PesapalloTournament>>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Only the request of the first data source that provides one is executed
        val task = CallbackFutureTask(Callable<List<PesapalloTournament>> {
            val requests = environment.dataSources.mapNotNull { ds ->
                (ds.getSportSpecificDataLoader(Pesapallo) as PesapalloDataLoader).loadTournaments()
            }.take(1)
            // Unlike the other builders, the result is the competitions list of the loaded value.
            environment.executor.invokeAll(requests).map { it.get().competitions }.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * Casts the handler's resultTask to Future<T>. Because the cast is unchecked, T must match the
     * type returned by the builder's Callable, and each caller here passes the matching type. Any
     * other kind of handler, including null, ends in a RuntimeException.
     */
    private fun <T> getFuture(handler: CallbackHandler?): SimpleFuture<T> =
        if (handler is TaskCallbackHandler<*>) {
            @Suppress("UNCHECKED_CAST")
            val resultTask: Future<T> = handler.resultTask as Future<T>
            SimpleFuture(resultTask)
        } else {
            throw RuntimeException("Unexpected state.")
        }
}
