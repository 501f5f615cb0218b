/*
 * Runs text searches against the environment's data sources on its executor and returns the
 * results either as a SimpleFuture or through a callback. Each future-returning overload forwards
 * to its callback-taking twin with a null callback and turns the returned CallbackHandler into a
 * future with getFuture. Each callback overload wraps the callback, builds a CallbackFutureTask
 * whose callable runs the search, submits it to environment.executor and returns a
 * TaskCallbackHandler over the wrapper, the future and the task. The search itself collects a task
 * from the data sources, runs only the first one through invokeAll and flattens its results.
 */
package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.loadable.getFuture
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class FeedSearchController(environment: LoadableEnvironment) : BaseController(environment) {
    override val logger: Logger = LoggerFactory.getLogger(FeedSearchController::class.java)

    fun searchFor(
        searchTerm: String,
        searchLimit: Int = 25
    ): SimpleFuture<List<SportRadarModel>> {
        // With a null callback no CancellableCallbackImpl is made, so the result is reached only
        // through the future that getFuture builds from the returned handler.
        return searchFor(searchTerm = searchTerm, searchLimit = searchLimit, callback = null).getFuture()
    }

    fun searchForPlayersInCategory(
        searchTerm: String,
        category: Category,
        searchLimit: Int = 25
    ): SimpleFuture<List<TeamPlayer<*>>> {
        // The player and team variants differ only in the filter they pass and in whether a
        // category or a sport narrows the search.
        return searchForPlayersInCategory(searchTerm, category, searchLimit, null).getFuture()
    }

    fun searchForPlayersInSport(
        searchTerm: String,
        sport: Sport<*, *, *, *, *>,
        searchLimit: Int = 25
    ): SimpleFuture<List<TeamPlayer<*>>> {
        return searchForPlayersInSport(searchTerm, sport, searchLimit, null).getFuture()
    }

    fun searchForTeamsInCategory(
        searchTerm: String,
        category: Category,
        searchLimit: Int = 25
    ): SimpleFuture<List<Team<*>>> {
        return searchForTeamsInCategory(searchTerm, category, searchLimit, null).getFuture()
    }

    fun searchForTeamsInSport(
        searchTerm: String,
        sport: Sport<*, *, *, *, *>,
        searchLimit: Int = 25
    ): SimpleFuture<List<Team<*>>> {
        return searchForTeamsInSport(searchTerm, sport, searchLimit, null).getFuture()
    }

    fun searchFor(
        searchTerm: String,
        searchLimit: Int = 25,
        callback: Callback<List<SportRadarModel>>?
    ): CallbackHandler {
        // The same wrapper instance goes to both the task and the handler; when callback is null
        // both receive null.
        val cancellable = callback?.let { CancellableCallbackImpl(it) }

        // The callable is a lambda, so no search happens here. It runs only when the executor runs
        // the task, and delivery goes through environment.callbackCaller.
        val callbackTask = CallbackFutureTask(
            callable = { executeSearch(searchTerm, searchLimit, DataSource.SearchFilter.All) },
            callback = cancellable,
            callbackCaller = environment.callbackCaller
        )
        // The call returns at once. The search runs later on an executor thread.
        val future = environment.executor.submit(callbackTask)
        // The handler keeps the wrapper, the future and the task together, so a caller controls
        // the whole request through one object.
        return TaskCallbackHandler(cancellable, future, callbackTask)
    }

    fun searchForPlayersInCategory(
        searchTerm: String,
        category: Category,
        searchLimit: Int = 25,
        callback: Callback<List<TeamPlayer<*>>>?
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }

        // PlayersForCategory is paired with the category argument only, and sport stays null.
        val callbackTask = CallbackFutureTask(
            callable = {
                executeSearchFilteringByType<TeamPlayer<*>>(
                    searchTerm,
                    searchLimit,
                    DataSource.SearchFilter.PlayersForCategory,
                    category = category
                )
            },
            callback = cancellable,
            callbackCaller = environment.callbackCaller
        )
        val future = environment.executor.submit(callbackTask)
        return TaskCallbackHandler(cancellable, future, callbackTask)
    }

    fun searchForPlayersInSport(
        searchTerm: String,
        sport: Sport<*, *, *, *, *>,
        searchLimit: Int = 25,
        callback: Callback<List<TeamPlayer<*>>>?
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }

        // PlayersForSport is paired with the sport argument only, and category stays null.
        val callbackTask = CallbackFutureTask(
            callable = {
                executeSearchFilteringByType<TeamPlayer<*>>(
                    searchTerm,
                    searchLimit,
                    DataSource.SearchFilter.PlayersForSport,
                    sport = sport
                )
            },
            callback = cancellable,
            callbackCaller = environment.callbackCaller
        )
        val future = environment.executor.submit(callbackTask)
        return TaskCallbackHandler(cancellable, future, callbackTask)
    }

    fun searchForTeamsInCategory(
        searchTerm: String,
        category: Category,
        searchLimit: Int = 25,
        callback: Callback<List<Team<*>>>?
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }

        // Results are filtered to Team instances, so any other model type the source returns is
        // dropped.
        val callbackTask = CallbackFutureTask(
            callable = {
                executeSearchFilteringByType<Team<*>>(
                    searchTerm,
                    searchLimit,
                    DataSource.SearchFilter.TeamsForCategory,
                    category = category
                )
            },
            callback = cancellable,
            callbackCaller = environment.callbackCaller
        )
        val future = environment.executor.submit(callbackTask)
        return TaskCallbackHandler(cancellable, future, callbackTask)
    }

    fun searchForTeamsInSport(
        searchTerm: String,
        sport: Sport<*, *, *, *, *>,
        searchLimit: Int = 25,
        callback: Callback<List<Team<*>>>?
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }

        // TeamsForSport is paired with the sport argument only, and category stays null.
        val callbackTask = CallbackFutureTask(
            callable = {
                executeSearchFilteringByType<Team<*>>(
                    searchTerm,
                    searchLimit,
                    DataSource.SearchFilter.TeamsForSport,
                    sport = sport
                )
            },
            callback = cancellable,
            callbackCaller = environment.callbackCaller
        )
        val future = environment.executor.submit(callbackTask)
        return TaskCallbackHandler(cancellable, future, callbackTask)
    }

    private fun executeSearch(
        searchTerm: String,
        searchLimit: Int,
        searchFilter: DataSource.SearchFilter
    ): List<SportRadarModel> {
        // only the first data source that supports the search is queried
        return environment.executor.invokeAll(environment.dataSources.mapNotNull {
            // Data sources that return null here drop out through mapNotNull, and take(1) keeps
            // the first remaining task in dataSources order. For example, if the first source
            // returns null and the next two return tasks, only the second source's task runs. If
            // no source returns a task, invokeAll gets an empty list and the result is empty.
            // invokeAll waits for completion, get() rethrows a failure as ExecutionException, and
            // null results are skipped.
            it.searchFor(
                query = searchTerm,
                resultsLimit = searchLimit,
                filter = searchFilter
            )
        }.take(1)).mapNotNull { it.get().results }.flatten()
    }

    private inline fun <reified T> executeSearchFilteringByType(
        searchTerm: String,
        searchLimit: Int,
        searchFilter: DataSource.SearchFilter,
        sport: Sport<*, *, *, *, *>? = null,
        category: Category? = null
    ): List<T> {
        // only the first data source that supports the search is queried
        return environment.executor.invokeAll(environment.dataSources.mapNotNull {
            // The sport and category filters reach the data source as given, null included.
            // filterIsInstance needs the reified T, which is why this method is inline. With
            // results [Team, TeamPlayer] and T = Team, only the Team is returned.
            it.searchFor(
                query = searchTerm,
                resultsLimit = searchLimit,
                filter = searchFilter,
                filterSport = sport,
                filterCategory = category
            )
        }.take(1)).mapNotNull { it.get().results?.filterIsInstance<T>() }.flatten()
    }
}
