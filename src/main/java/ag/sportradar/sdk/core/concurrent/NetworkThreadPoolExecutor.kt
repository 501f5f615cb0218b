/*
 * Network pool with no core threads, no thread limit and a SynchronousQueue, so each task gets an
 * idle or new thread and idle threads end after 60 seconds. When a throttle is set, each worker
 * takes a permit before running its task.
 */
package ag.sportradar.sdk.core.concurrent

import org.slf4j.LoggerFactory
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NetworkThreadPoolExecutor(threadFactory: ThreadFactory) :
        ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory) {
    /**
     * Null until setupThrottle runs, which means no rate limit.
     */
    private var throttle: Throttle? = null
    private val logger = LoggerFactory.getLogger(NetworkThreadPoolExecutor::class.java)

    override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
        logger.debug("Finished executing job in thread ${Thread.currentThread().name}.")
    }

    override fun beforeExecute(thread: Thread?, runnable: Runnable?) {
        throttle?.acquire()
        logger.debug("Starting executing job in ${thread?.name} thread.")
    }

    fun setupThrottle(rate: Double) {
        logger.debug("Setting throttle to $rate.")
        throttle = Throttle.create(rate)
    }
}
