package ag.sportradar.sdk.core.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Class used to create new threads for the executors.
 * It will name the threads <namePrefix>-thread-<nr>
 * @param namePrefix prefix of the thread to be created
 */
class PrefixNamingThreadFactory(namePrefix: String) : ThreadFactory {
    /**
     * Numbering starts at 1, so the first thread is "<prefix>-thread-1". The atomic counter keeps
     * numbers unique when threads are created concurrently.
     */
    private val threadNumber = AtomicInteger(1)
    private val group: ThreadGroup = Thread.currentThread().threadGroup
    private val usedNamePrefix = "$namePrefix-thread-"

    /**
     * Method used to create actual [Thread] object for [Runnable]
     * @param r [Runnable] for which we are creating [Thread]
     */
    override fun newThread(r: Runnable): Thread {
        val thread = Thread(group, r, usedNamePrefix + threadNumber.getAndIncrement(), 0)
        // A new thread inherits daemon status from the thread that creates it. Clearing it makes
        // every thread non-daemon, so it keeps the JVM alive while it runs.
        if (thread.isDaemon) {
            thread.isDaemon = false
        }
        if (thread.priority != Thread.NORM_PRIORITY) {
            thread.priority = Thread.NORM_PRIORITY
        }
        return thread
    }
}
