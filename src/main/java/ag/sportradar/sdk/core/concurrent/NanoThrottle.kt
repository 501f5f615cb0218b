package ag.sportradar.sdk.core.concurrent

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.NANOSECONDS
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.math.min

// token bucket rate limiting
abstract class NanoThrottle private constructor(
    rate: Double,
    fair: Boolean
) : Throttle {

    /*
     * The maximum number of stored permits.
     */
    var maxPermits: Double = 0.0

    /*
     * The interval between two unit requests, at our stable rate. E.g., a 5 permits per second
     * throttle has a stable interval of 200ms.
     */
    var stableIntervalNanos: Double = 0.0

    /*
     * The currently stored permits.
     */
    var storedPermits: Double = 0.0

    /**
     * All times are nanoseconds relative to this start, so tickets begin at zero.
     */
    private val nanoStart: Long
    private var nextFreeTicketNanos: Long = 0.toLong()
    private val lock: ReentrantLock

    /**
     * Stored permits are capped at maxBurstSeconds times rate and are spent with no extra wait.
     * This allows a burst after idle time.
     */
    class GoldFish internal constructor(
        rate: Double,
        private val maxBurstSeconds: Double,
        fair: Boolean
    ) : NanoThrottle(rate, fair) {

        init {
            // The base init runs before maxBurstSeconds is set, so the cap is applied again here.
            doSetRate(rate, stableIntervalNanos)
        }

        override fun coolDownIntervalNanos() = stableIntervalNanos

        override fun doSetRate(rate: Double, stable: Double) {
            val oldMax = maxPermits
            maxPermits = maxBurstSeconds * rate
            storedPermits = if (oldMax == 0.0) {
                0.0 // initial state
            } else {
                // Stored permits are rescaled with the cap. For example, a cap going from 5 to 10
                // with 2 stored leaves 4.
                storedPermits * maxPermits / oldMax
            }
        }

        override fun storedPermitsToWaitTime(storedPermits: Double, permitsToTake: Double) =
            0.toLong()
    }

    init {
        // Zero, negative, infinite and NaN rates are rejected before any state is set.
        if (rate <= 0.0 || rate.isInfinite() || rate.isNaN())
            throw IllegalArgumentException("rate must be positive")
        nanoStart = System.nanoTime()
        nextFreeTicketNanos = 0L // initialize free ticket at system start
        doSetRate(rate)
        lock = ReentrantLock(fair)
    }

    private fun canAcquire(nowNanos: Long, timeoutNanos: Long) =
        nextFreeTicketNanos - timeoutNanos <= nowNanos

    private fun doSetRate(rate: Double) {
        // synchronize in the past
        reSync(System.nanoTime() - nanoStart)

        // this is local & subclass dependent
        stableIntervalNanos = ONE_SECOND_NANOS / rate
        doSetRate(rate, stableIntervalNanos)
    }

    // local + subclasses
    internal abstract fun doSetRate(rate: Double, stableIntervalNanos: Double)

    internal abstract fun storedPermitsToWaitTime(storedPermits: Double, permitsToTake: Double): Long

    internal abstract fun coolDownIntervalNanos(): Double

    private fun reSync(nowNanos: Long) {

        // if nextFree is behind then we accumulate valid permits due to high enough interval
        if (nowNanos > nextFreeTicketNanos) {
            // Permits earned while idle. For example, 600 ms at a 200 ms interval adds 3, capped
            // at maxPermits.
            val newPermits = (nowNanos - nextFreeTicketNanos) / coolDownIntervalNanos()
            storedPermits = min(maxPermits, storedPermits + newPermits)
            nextFreeTicketNanos = nowNanos
        }
    }

    private fun reserveEarliestAvailable(permits: Int, nowNanos: Long): Long {
        // accumulate permits earned since the last ticket
        reSync(nowNanos)

        // the reservation starts at the current next free ticket
        val returnValue = nextFreeTicketNanos
        val storedPermitsToSpend = min(permits.toDouble(), storedPermits)
        val freshPermits = permits - storedPermitsToSpend
        val waitNanos =
            storedPermitsToWaitTime(storedPermits, storedPermitsToSpend) + (freshPermits * stableIntervalNanos).toLong()

        // Saturates instead of wrapping, so a huge wait cannot turn into a ticket in the past.
        nextFreeTicketNanos = saturatedAdd(nextFreeTicketNanos, waitNanos)
        storedPermits -= storedPermitsToSpend
        return returnValue
    }

    override fun acquireDelayDuration(permits: Int): Long {
        checkPermits(permits)
        val startTime: Long
        val wakeupTime: Long
        lock.withLock {
            startTime = System.nanoTime() - nanoStart
            wakeupTime = reserveEarliestAvailable(permits, startTime)
        }
        return max(wakeupTime - startTime, 0)
    }

    override fun getRate(): Double {
        lock.withLock {
            return ONE_SECOND_NANOS / stableIntervalNanos
        }
    }

    override fun setRate(rate: Double) {
        if (rate <= 0.0 || rate.isInfinite() || rate.isNaN())
            throw IllegalArgumentException("rate must be positive")

        lock.withLock {
            doSetRate(rate)
        }
    }

    override fun toString() = "Throttle{rate=${getRate()}}"

    override fun tryAcquireDelayDuration(permits: Int, timeout: Long, unit: TimeUnit): Long {
        // A non-positive timeout means an immediate attempt: 0 on success, -1 otherwise.
        if (timeout <= 0)
            return if (tryAcquire(permits)) 0 else -1L
        val timeoutNanos = unit.toNanos(timeout)
        val delayDuration: Long
        val startTime: Long
        checkPermits(permits)
        lock.withLock {
            startTime = System.nanoTime() - nanoStart
            if (canAcquire(startTime, timeoutNanos)) {
                val wakeupTime = reserveEarliestAvailable(permits, startTime)
                delayDuration = wakeupTime - startTime
            } else {
                // -1 means nothing was reserved, so the ticket is unchanged.
                return -1L
            }
        }
        return delayDuration
    }

    @Throws(InterruptedException::class)
    override fun acquire(permits: Int) = acquireDelayDuration(permits).let { duration ->
        NANOSECONDS.sleep(duration)
        // Long divided by a Double gives seconds slept as a Double. For example, 200,000,000 ns
        // gives 0.2.
        duration / ONE_SECOND_NANOS
    }

    @Throws(InterruptedException::class)
    override fun tryAcquire(permits: Int, timeout: Long, unit: TimeUnit): Boolean {
        val duration = tryAcquireDelayDuration(permits, timeout, unit)
        return if (duration >= 0L) {
            NANOSECONDS.sleep(duration)
            true
        } else {
            false
        }
    }

    override fun tryAcquire(permits: Int): Boolean {
        checkPermits(permits)
        var now: Long
        lock.withLock {
            now = System.nanoTime() - nanoStart
            // Succeeds only if the ticket is not in the future. The reservation then starts now,
            // so no sleep is needed.
            if (canAcquire(now, 0)) {
                reserveEarliestAvailable(permits, now)
            } else {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Kept as a Double so rate and interval divisions are not truncated.
         */
        const val ONE_SECOND_NANOS = 1E9

        private fun checkPermits(permits: Int) {
            if (permits <= 0)
                throw IllegalArgumentException(
                    String.format(
                        "Requested permits (%s) must be positive",
                        permits
                    )
                )
        }

        fun saturatedAdd(a: Long, b: Long): Long {
            val naiveSum = a + b
            // Overflow is only possible when a and b share a sign and the sum's sign differs. A
            // set sign bit means positive overflow, giving MAX. Otherwise MAX + 1 wraps to MIN.
            // For example, Long.MAX_VALUE + 1 returns Long.MAX_VALUE.
            if ((a xor b) < 0 || (a xor naiveSum) >= 0) {
                // If a and b have different signs or a has the same sign as the result then there was no
                // overflow, return.
                return naiveSum
            }
            // we did over/under flow, if the sign is negative we should return MAX otherwise MIN
            return ((naiveSum ushr Long.SIZE_BITS - 1) xor 1L) + Long.MAX_VALUE
        }
    }
}
