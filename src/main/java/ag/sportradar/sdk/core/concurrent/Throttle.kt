package ag.sportradar.sdk.core.concurrent

import ag.sportradar.sdk.core.concurrent.CompletionExceptionFactory.wrapInCompletionException
import java.util.concurrent.TimeUnit

/**
 * Throttle is an interface for rate limiting.
 * Before using this class read the javadoc of each method to understand what are the correct attributes.
 * Also set the fair option to true if you are setting up less than 10 msgs/s
 */
interface Throttle {
    /**
     * Set the rate of the throttle in permits/second.
     */
    fun getRate(): Double

    fun setRate(rate: Double)

    /**
     * Attempts to acquire a permit, potentially blocking until it is available. This throttle doesn't do any queueing.
     * You can use [acquireDelayDuration] to calculate the delay time to avoid conversion
     * @param permits the number of permits to request
     * @return the amount of time spent waiting for the permits
     * @throws InterruptedException if the thread is interrupted. Still blocked until permit is granted.
     */

    @Throws(InterruptedException::class)
    fun acquire(permits: Int): Double

    /**
     * Attempts to acquire a permit, potentially blocking until it is available. This throttle doesn't do any queueing. You can use [acquireDelayDuration] to calculate the delay time to avoid conversion
     * @return the amount of time spent waiting for the permits
     * @throws InterruptedException if the thread is interrupted. Still blocked until permit is granted.
     */

    @Throws(InterruptedException::class)
    fun acquire(): Double = acquire(1)

    /**
     * Hook run when an unchecked acquire is interrupted, after the interrupt flag is restored.
     */
    fun onAcquireInterrupted() {}

    /**
     * Unchecked version of [InterruptedException] acquire
     * @param permits the number of permits to request
     */
    fun acquireUnchecked(permits: Int = 1): Double {
        return try {
            acquire(permits)
        } catch (e: InterruptedException) {
            // Catching InterruptedException clears the interrupt flag. It is set again before the
            // hook runs so that callers further up still see the interruption.
            Thread.currentThread().interrupt()
            onAcquireInterrupted()
            // The wrapped exception is thrown only after the flag is restored and the hook has
            // run. Callers never get a value when the acquire was interrupted.
            throw wrapInCompletionException(e)
        }
    }

    /**
     * Acquires the amount of time caller has to delay.
     * You will still need to delay the caller.
     * This is used to mimic the acquire command while removing the conversion of time.
     * @param permits number of permits to request
     */
    fun acquireDelayDuration(permits: Int): Long

    /**
     * Attempts to acquire a permit without blocking.
     * @param permits the number of permits to request
     * @return true if permits were granted, false otherwise.
     */
    fun tryAcquire(permits: Int): Boolean

    /**
     * Attempts to acquire a permit without blocking.
     * @return true if permits were granted, false otherwise.
     */
    fun tryAcquire(): Boolean = tryAcquire(1)

    /**
     * Attempts to acquire a permit potentially blocking until it is available. This throttle doesn't do any queueing. You can use [acquireDelayDuration] to calculate the delay time to avoid conversion
     * @param permits the permits
     * @param timeout the time to wait
     * @param unit the time unit
     * @return true if permits were granted, false otherwise.
     * @throws InterruptedException if the thread is interrupted. *It's still blocked until permit is granted.*
     */
    @Throws(InterruptedException::class)
    fun tryAcquire(permits: Int, timeout: Long, unit: TimeUnit): Boolean

    /**
     * Attempts to acquire a permit potentially blocking until it is available. This throttle doesn't do any queueing. You can use [acquireDelayDuration] to calculate the delay time to avoid conversion
     * @param timeout the time to wait
     * @param unit the time unit
     * @return true if permits were granted, false otherwise.
     * @throws InterruptedException if the thread is interrupted. *It's still blocked until permit is granted.*
     */
    @Throws(InterruptedException::class)
    fun tryAcquire(timeout: Long, unit: TimeUnit): Boolean = tryAcquire(1, timeout, unit)

    /**
     * Unchecked version of [InterruptedException] tryAcquire
     * @param permits the permits
     * @param timeout the time to wait
     * @param unit the time unit
     */
    fun tryAcquireUnchecked(permits: Int, timeout: Long, unit: TimeUnit): Boolean {
        return try {
            tryAcquire(permits, timeout, unit)
        } catch (e: InterruptedException) {
            // This follows the same order as acquireUnchecked: restore the interrupt flag, run the
            // hook, then rethrow wrapped. A timed wait that is interrupted never returns false.
            Thread.currentThread().interrupt()
            onAcquireInterrupted()
            throw wrapInCompletionException(e)
        }
    }

    /**
     * Unchecked version of [InterruptedException] tryAcquire
     * @param timeout the time to wait
     * @param unit the time unit
     */
    fun tryAcquireUnchecked(timeout: Long, unit: TimeUnit): Boolean =
        tryAcquireUnchecked(1, timeout, unit)

    /**
     * Acquires the amount of time caller has to delay.
     * You will still need to delay the caller.
     * This is used to mimic the try acquire with timeout option while removing the conversion of time.
     * @param permits number of permits to request
     * @param timeout the timeout to use
     * @param unit the time unit for the timeout
     */
    fun tryAcquireDelayDuration(permits: Int, timeout: Long, unit: TimeUnit): Long

    companion object {
        /**
         * Warm up time in seconds used for created throttles.
         */
        private const val WARM_UP_SECONDS = 0.1

        /**
         * Creates a new Throttle object.
         * @param permitsPerSecond the rate of the throttle in permits (calls or messages) per second
         * @param fair Whether or not to honour the order of acquire calls. Default false.
         */
        @JvmOverloads
        fun create(permitsPerSecond: Double, fair: Boolean = false): Throttle {
            // Every throttle created here gets the same fixed 0.1 second warm up. Only the rate
            // and fairness can be chosen by the caller.
            return NanoThrottle.GoldFish(permitsPerSecond, WARM_UP_SECONDS, fair)
        }
    }
}
