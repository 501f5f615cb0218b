package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import org.slf4j.Logger
import java.util.concurrent.Callable

/**
 * Base controller with common methods that are used by controllers
 */
abstract class BaseController(val environment: LoadableEnvironment) {

    protected abstract val logger: Logger

    /**
     * Method used to be executed against all the data sources and committed to the queue.
     * The action you are commiting must have a return type of [R] (For example Contest) and must reutrn a Callable<R> object
     * While the callback of this method will trigger a final return type of [T] (For example Contest?)
     * @param actionList given data sources you need to determine what/if commands/queries you need to commit.
     * @param unwrapAction action used to unwrap the [ContestLight] object
     * @param innerMergeAction action used to merge the unwrapped result in case we have more than one (For example streams).
     * @param mergeAction action which will determine which command wins in case we have more than one data source (For example timeline + summary)
     * @param callback Callback used so we can track progress on futures and provide cancelling. (Optional)
     */
    protected fun <T, R> executeAllOnDataSources(
        actionList: (DataSource) -> List<Callable<R>>?,
        unwrapAction: (R) -> T,
        innerMergeAction: (List<T>) -> T,
        mergeAction: (List<T>) -> T,
        callback: Callback<T>?
    ): TaskCallbackHandler<T> {
        // This is null when no callback is given. The task and handler then receive null and there
        // is nothing to cancel through a callback.
        val callbackImpl = callback?.let { CancellableCallbackImpl(callback) }
        // The task blocks in invokeAll until its inner callables finish on the same executor. The
        // executor needs a free thread besides the one running this task.
        val task = CallbackFutureTask({
            // Only the first data source that returns a non-null list is used. Its callables run
            // in parallel, then innerMergeAction merges them, so mergeAction gets 0 or 1 elements.
            // If a callable throws, future.get() rethrows and the whole task fails.
            environment.dataSources
                .mapNotNull(actionList)
                .take(1) // For now we support just one callable of type
                .map { callables ->
                    environment.executor.invokeAll(callables).map { future -> unwrapAction(future.get()) }
                        .let(innerMergeAction)
                }
                .let(mergeAction)

        }, callbackImpl, environment.callbackCaller)

        // This returns at once with the handler. The result reaches the callback later, through
        // callbackCaller.
        val future = environment.executor.submit(task)
        return TaskCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Method used to be executed against all the data sources and committed to the queue.
     * The action you are commiting must have a return type of [R] (For example Contest) and must reutrn a Callable<R> object
     * While the callback of this method will trigger a final return type of [T] (For example Contest?)
     * @param actionMap given data sources you need to determine what/if commands/queries you need to commit.
     * @param unwrapAction action used to unwrap the [ContestLight] object
     * @param mergeAction action which will determine which command wins in case we have more than one data source (For example timeline + summary)
     * @param callback Callback used so we can track progress on futures and provide cancelling. (Optional)
     */
    protected fun <T, R, K> executeMappedOnDataSources(
        actionMap: (DataSource) -> Map<K, Callable<R>?>,
        unwrapAction: (R) -> T,
        mergeAction: (List<T>) -> T,
        callback: Callback<Map<K, T>>?
    ): TaskCallbackHandler<Map<K, T>> {
        val callbackImpl = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask({
            // Callables are grouped by key across all data sources, and null entries are dropped.
            // The mapNotNull result is ignored; only acc.add matters. Each key runs just its first
            // callable, and keys are processed one after another. A key is left out of the map
            // when mergeAction returns null.
            environment.dataSources
                .fold(LinkedMultiValueMap<K, Callable<R>>()) { acc, source ->
                    acc.apply { actionMap(source).mapNotNull { (key, value) -> value?.let { acc.add(key, it) } } }
                }
                .entries
                .mapNotNull { entry ->
                    environment.executor.invokeAll(entry.value.take(1)).map { future ->
                        unwrapAction(
                            future.get()
                        )
                    }
                        .let(mergeAction)
                        ?.let { entry.key to it }
                }
                .toMap()
        }, callbackImpl, environment.callbackCaller)

        val future = environment.executor.submit(task)
        return TaskCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Method used to be executed against all the data sources and committed to the queue.
     * The action you are commiting must have a return type of [R] (For example Contest) and must reutrn a Callable<R> object
     * While the callback of this method will trigger a final return type of [T] (For example Contest?)
     * @param action given data sources you need to determine what/if commands/queries you need to commit.
     * @param unwrapAction action used to unwrap the [ContestLight] object
     * @param mergeAction action which will determine which command wins in case we have more than one data source (For example timeline + summary)
     * @param callback Callback used so we can track progress on futures and provide cancelling. (Optional)
     */
    protected fun <T, R> executeOnDataSources(
        action: (DataSource) -> Callable<R>?,
        unwrapAction: (R) -> T,
        mergeAction: (List<T>) -> T,
        callback: Callback<T>?
    ): TaskCallbackHandler<T> {
        val callbackImpl = callback?.let { CancellableCallbackImpl(callback) }
        val task = CallbackFutureTask({
            // Only the first non-null callable across the data sources runs. With no data source
            // offering one, mergeAction receives an empty list.
            environment.dataSources
                .mapNotNull(action)
                .take(1) // For now we support just one callable of type
                .let { callables ->
                    environment.executor.invokeAll(callables).map { future -> unwrapAction(future.get()) }
                }
                .let(mergeAction)
        }, callbackImpl, environment.callbackCaller)

        val future = environment.executor.submit(task)
        return TaskCallbackHandler(callbackImpl, future, task)
    }
}
