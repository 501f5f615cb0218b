/*
 * Routes work to three pools by type: NetworkRequest callables go to the throttle-capable network
 * executor, fixed-delay jobs go to a scheduled pool with ten core threads, and everything else,
 * including every Runnable and lambda, goes to a cached calculation pool. So the rate set through
 * setupThrottle limits only NetworkRequest callables.
 */
package ag.sportradar.sdk.core.concurrent

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.request.NetworkRequest
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ExecutorWrapperImpl : ExecutorWrapper {
    private val networkExecutor = NetworkThreadPoolExecutor(PrefixNamingThreadFactory("network"))
    private val scheduledExecutor = ScheduledThreadPoolExecutor(10, PrefixNamingThreadFactory("scheduler"))
    private val calculationExecutor: ExecutorService = Executors.newCachedThreadPool(PrefixNamingThreadFactory("calculation"))

    /**
     * Runs the network batch first, and because invokeAll blocks until those jobs finish,
     * calculation jobs start only afterwards. The result lists network futures before calculation
     * ones, so [calc A, net B, calc C] yields [B, A, C] rather than input order.
     */
    @Throws(InterruptedException::class)
    override fun <T> invokeAll(collection: MutableCollection<out Callable<T>>?): List<Future<T>> {
        // network requests go to the throttled executor, everything else to the calculation executor
        val networkJobs = collection?.filter { it is NetworkRequest }?.toCollection(ArrayList())
        val networkFutures = networkExecutor.invokeAll(networkJobs)
        val calculationJobs = collection?.filterNot { it is NetworkRequest }?.toCollection(ArrayList())
        val calculationFutures = calculationExecutor.invokeAll(calculationJobs)
        val futures = ArrayList<Future<T>>()
        futures.addAll(networkFutures)
        futures.addAll(calculationFutures)
        return futures
    }

    override fun scheduleWithFixedDelay(
            runnable: Runnable,
            initialDelay: Long,
            delay: Long,
            unit: TimeUnit
    ): ScheduledFuture<*> = scheduledExecutor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit)

    override fun setupThrottle(rate: Double) {
        networkExecutor.setupThrottle(rate)
    }

    /**
     * Picks the pool by the callable's runtime type, so only NetworkRequest callables are
     * throttled.
     */
    override fun <T> submit(callable: Callable<T>?): Future<T> = when (callable) {
        is NetworkRequest -> networkExecutor.submit(callable)
        else -> calculationExecutor.submit(callable)
    }

    override fun submit(task: Runnable): Future<*> = calculationExecutor.submit(task)

    override fun submit(task: () -> Unit): Future<*> = calculationExecutor.submit(task)
}
