/*
 * Loads a model's details by asking each configured data source for a loading task, running only
 * the first task found on the shared executor and returning its details. The list overload first
 * folds several params into one combined params, then delegates to the single-params overload.
 * `loadDetails` runs that load on the executor with `now` set to true and wraps the result in a
 * `SimpleFuture`. `callbacks` is the shared queue that the one-time and repeating variants
 * register listeners into.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.model.CombinableDetailsParams
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.response.DetailsResponse

import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue

import org.slf4j.Logger

interface IAbstractLoadableModel<D : ModelDetails, C : FailCallback<D>, P : DetailsParams<D>> : Loadable<D, C, P> {
    val logger: Logger
    val environment: LoadableEnvironment
    val callbacks: ConcurrentLinkedQueue<CallbackData<D, C>>

    override fun loadDetails(params: P): SimpleFuture<D> {
        return SimpleFuture(environment.executor.submit(Callable<D> {
            executeLoadDetails(params, true)
        }))
    }

    @Suppress("UNCHECKED_CAST")
    fun executeLoadDetails(params: DetailsParams<D>, now: Boolean): D? {
        // Empty params fail before any data source is asked, so the exception reaches the future
        // or the repeating task's catch block.
        if (params.params.isEmpty()) throw RuntimeException("Params haven't been specified.")

        val executor = environment.executor
        val dataSources = environment.dataSources
        // Sources returning null are dropped, and `take(1)` keeps at most one task. `invokeAll`
        // blocks until it finishes, and `get` rethrows a task failure wrapped in an
        // `ExecutionException`. A response with null details gives a null result.
        val loadedDetails = dataSources.mapNotNull {
            it.loadModelDetails(
                loadingModelRef(),
                params,
                !now
            )
        }
            .take(1) // only the first request found is executed
            .let { executor.invokeAll(it) }
            .map { it.get() as DetailsResponse<D> }
            .mapNotNull { it.details }

        // After `take(1)` there is at most one element, so the fold returns it as is; the default
        // `merge` would return the first element unchanged anyway.
        return loadedDetails
            .foldOthersIntoFirst { curr, acc -> acc.merge(curr) }
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    fun executeLoadDetails(now: Boolean, params: List<DetailsParams<*>>): D? {
        // For [a, b, c] the fold yields combine(combine(a, c), b). A `CombinableDetailsParams`
        // accumulator uses its own `combine`; when that is absent or returns null, `combineParams`
        // is used. An empty list returns null without loading.
        val combinedParams = (params as List<DetailsParams<D>>)
            .foldOthersIntoFirst { curr, acc ->
                val combined: DetailsParams<D>? = (acc as? CombinableDetailsParams<D>)?.combine(acc, curr)

                combined ?: CombinableDetailsParams.combineParams(acc, curr)
            } ?: return null

        return executeLoadDetails(combinedParams, now)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadingModelRef(): SportRadarModel {
        // Throws `ClassCastException` when the implementing object is not a `SportRadarModel`.
        return this as SportRadarModel
    }

    /**
     * Merges [other] into these details. By default the receiver is returned unchanged.
     */
    fun <D : ModelDetails> D.merge(other: D): D = this

    private fun getExecutor(): ExecutorWrapper = environment.executor

    /**
     * Folds the remaining elements, from the last one to the second one, into the first element.
     */
    private fun <T> List<T>.foldOthersIntoFirst(function: (T, T) -> T): T? {
        // An empty list gives null, and a single element is returned without calling `function`.
        val first: T = firstOrNull() ?: return null
        if (size > 1) {
            return subList(1, size).foldRight(first) { curr, acc -> function(curr, acc) }
        }
        return first
    }
}
