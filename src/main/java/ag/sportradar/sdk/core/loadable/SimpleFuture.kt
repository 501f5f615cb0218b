/*
 * Wraps a Future so blocking reads log failures instead of throwing.
 */
package ag.sportradar.sdk.core.loadable

import java.util.concurrent.Future
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SimpleFuture<V>(private val future: Future<V>) {
	private val logger: Logger = LoggerFactory.getLogger(SimpleFuture::class.java)
	/**
	 * The true argument interrupts the task if it is running.
	 */
	fun cancel() = future.cancel(true)
	fun get(): V? {
		return try {
			// Any Throwable becomes null here, so a failure looks the same as a null result.
			future.get()
		} catch (e: Throwable) {
			logger.error("Error", e)
			null
		}
	}
	
	/**
	 * Returns the value paired with a null error on success. On failure it returns a null value
	 * paired with the exception.
	 */
	fun getWithError(): Pair<V?, Throwable?> {
		return try {
			future.get() to null
		} catch (e: Throwable) {
			logger.error("Error", e)
			null to e
		}
	}
}
