/*
 * Loads tennis calendars, competitors, recent tournaments and rankings by asking the environment's
 * data sources for a tennis request and running it on the shared executor. Each callback-based
 * method builds a Callable, wraps it with the optional callback in a CallbackFutureTask, submits
 * it and returns a TaskCallbackHandler. The future-returning overloads call those methods with a
 * null callback and unwrap the handler's result task through getFuture.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Gender
import java.time.Month
import java.util.concurrent.Callable
import java.util.concurrent.Future
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The environment supplies the data sources, the executor and the callback caller that every load
 * below uses.
 */
internal class TennisControllerMultiDataSource constructor(environment: LoadableEnvironment) :
    BaseController(environment), TennisController {

    override val logger: Logger = LoggerFactory.getLogger(TennisControllerMultiDataSource::class.java)

    /**
     * Recovers the result task from a handler built by the methods below; any other
     * CallbackHandler type raises RuntimeException, and the cast to Future<T> is unchecked, so T
     * must match the Callable's result type.
     */
    internal fun <T> CallbackHandler.getFuture() : SimpleFuture<T> {
        val taskHandler = (this as? TaskCallbackHandler<*>)
            ?: throw RuntimeException("Unexpected state.")

        val resultTask: Future<T> = taskHandler.resultTask as Future<T>

        return SimpleFuture(resultTask)
    }

    /**
     * With a null callback nothing is wrapped, so the result is seen only through the returned
     * future.
     */
    override fun loadTennisCalendar(category: Category): SimpleFuture<Map<Month, List<TennisTournament>>> {
        return loadTennisCalendar(category, null).getFuture<Map<Month, List<TennisTournament>>>()
    }
    override fun loadTennisCompetitors(tournament: TennisTournament): SimpleFuture<List<TennisTeam>> {
        return loadTennisCompetitors(tournament, null).getFuture<List<TennisTeam>>()
    }
    override fun loadTennisLastTournaments(team: TennisTeam): SimpleFuture<Map<Long, List<TennisTournament>>> {
        return loadTennisLastTournaments(team, null).getFuture<Map<Long, List<TennisTournament>>>()
    }
    override fun loadTennisRanking(gender: Gender, type: TennisRankingType, limit: Int): SimpleFuture<List<TennisTeamRank>> {
        return loadTennisRanking(gender, type, limit, null).getFuture<List<TennisTeamRank>>()
    }

    override fun loadTennisCalendar(category: Category, callback: Callback<Map<Month, List<TennisTournament>>>?): CallbackHandler {
        // A null callback stays null, so the task runs without notifying anyone.
        val wrappedCallback = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask(object : Callable<Map<Month, List<TennisTournament>>> {
            override fun call(): Map<Month, List<TennisTournament>>? {
                // mapNotNull drops sources whose tennis loader returns null for this request; the
                // cast requires every source to return a TennisDataLoader for Tennis.
                return environment.dataSources.mapNotNull {
                    (it.getSportSpecificDataLoader(Tennis) as TennisDataLoader)
                        .loadTennisCalendar(category)
                }.take(1) // only the first data loader that provides a request is queried
                    .let {
                        // Runs on the same executor that is running this task, so a second thread
                        // is held while this one waits. If no source offered a request the list is
                        // empty and first() throws NoSuchElementException; a failed request
                        // surfaces from get() as ExecutionException.
                        environment.executor.invokeAll(it)
                    }.map { it.get().calendar }.first()
            }
        }, wrappedCallback, environment.callbackCaller)
        // Submitting starts the load at once; the handler keeps the callback, the future and the
        // task together so getFuture can later read resultTask.
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(wrappedCallback, future, task)
    }

    override fun loadTennisCompetitors(tournament: TennisTournament, callback: Callback<List<TennisTeam>>?): CallbackHandler {
        val wrappedCallback = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask(object : Callable<List<TennisTeam>> {
            override fun call(): List<TennisTeam> {
                // Same single-source flow as the calendar load; the result is the response's
                // contesters list.
                return environment.dataSources.mapNotNull {
                    (it.getSportSpecificDataLoader(Tennis) as TennisDataLoader)
                        .loadTennisCompetitors(tournament)
                }.take(1) // only the first data loader that provides a request is queried
                    .let {
                        environment.executor.invokeAll(it)
                    }.map { it.get().contesters }.first()
            }
        }, wrappedCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(wrappedCallback, future, task)
    }

    override fun loadTennisLastTournaments(team: TennisTeam, callback: Callback<Map<Long, List<TennisTournament>>>?): CallbackHandler {
        val wrappedCallback = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask(object : Callable<Map<Long, List<TennisTournament>>> {
            override fun call(): Map<Long, List<TennisTournament>> {
                // Same single-source flow. The response is a TennisLastTournamentsResponse.
                return environment.dataSources.mapNotNull {
                    (it.getSportSpecificDataLoader(Tennis) as TennisDataLoader)
                        .loadTennisLastTournaments(team)
                }.take(1) // only the first data loader that provides a request is queried
                    .let {
                        // The result is the response's seasons map, passed on as the loader built
                        // it.
                        environment.executor.invokeAll(it)
                    }.map { it.get().seasons }.first()
            }
        }, wrappedCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(wrappedCallback, future, task)
    }

    override fun loadTennisRanking(gender: Gender, type: TennisRankingType, limit: Int, callback: Callback<List<TennisTeamRank>>?): CallbackHandler {
        val wrappedCallback = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask(object : Callable<List<TennisTeamRank>> {
            override fun call(): List<TennisTeamRank>? {
                // The limit is handed straight to the loader; this class does not check its range.
                return environment.dataSources.mapNotNull {
                    (it.getSportSpecificDataLoader(Tennis) as TennisDataLoader)
                        .loadTennisRanking(gender, type, limit)
                }.take(1) // only the first data loader that provides a request is queried
                    .let {
                        environment.executor.invokeAll(it)
                    }.map { it.get().ranking }.first()
            }
        }, wrappedCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(wrappedCallback, future, task)
    }
}
