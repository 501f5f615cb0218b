/*
 * Keeps a single fixed-delay polling task per model while listeners remain in `callbacks`. Each
 * run stops the task when the queue is empty. Otherwise it gives newly registered callbacks one
 * combined initial load, then sends value changes to the others from a second combined load. A
 * failed load is reported through `onFailure` to the affected callbacks. Callbacks removed from
 * the queue during a load are skipped by the `contains` checks.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

interface IRepeatingLoadableModel<D : ModelDetails, P : DetailsParams<D>> :
        RepeatingLoadable<D, P>,
        IAbstractLoadableModel<D, ValueChangeCallback<D>, P> {

    val updatingDelay: Long
    var liveUpdatingTask: Future<*>?

    override fun loadDetails(params: P, callback: ValueChangeCallback<D>): CallbackHandler {
        val cancellableCallback = CancellableValueChangeCallbackImpl(callback)

        if (callbacks.none { it.callback == cancellableCallback }) {
            callbacks.add(CallbackData(cancellableCallback, params))
        }

        // The lock on `this` stops concurrent calls from starting two tasks. The task takes the
        // same lock when it stops itself, so a caller arriving after the stop sees null and starts
        // a new task.
        synchronized(this) {
        if (liveUpdatingTask == null) {
            logger.debug("Starting updating task for ${this::class.java.name} ($id)")
            // The first run starts at once. Later runs begin `updatingDelay` seconds after the
            // previous run ends.
            val task = environment.executor.scheduleWithFixedDelay({
                // `Thread.interrupted()` also clears the flag, so a run interrupted by
                // `cancel(true)` just returns.
                if (Thread.interrupted()) return@scheduleWithFixedDelay

                synchronized(this) {
                    if (callbacks.isEmpty()) {
                        logger.debug("No more listeners, stopping the updating task for ${this::class.java.name} - $id")
                        liveUpdatingTask?.cancel(true)
                        liveUpdatingTask = null
                        return@scheduleWithFixedDelay
                    }
                }

                logger.trace("${this::class.java.name} - $id has ${callbacks.size} listeners.")
                // `getAndSet(true)` claims each callback's initial load exactly once, even if that
                // load then fails. Later runs treat it as updating.
                val initialWaiting = callbacks.filter { !it.initialLoadCalled.getAndSet(true) }
                if (initialWaiting.isNotEmpty()) {
                    var initialLoaded = false
                    val sendInitial = try {
                        // `initialLoaded` separates a null result from a failure, so
                        // `onInitialLoad` is still called with null details.
                        executeLoadDetails(true, initialWaiting.map { it.params }).also { initialLoaded = true }
                    } catch (throwable: Throwable) {
                        initialWaiting.forEach {
                            if (callbacks.contains(it)) {
                                environment.callbackCaller.callOnFailure(it.callback, throwable)
                            }
                        }
                        null
                    }

                    if (initialLoaded) {
                        initialWaiting.forEach {
                            if (callbacks.contains(it)) {
                                environment.callbackCaller.callOnInitialLoad(it.callback, sendInitial)
                            }
                        }
                    }

                    // The update pass is skipped only when every queued callback was new in this
                    // run. Otherwise it also includes the callbacks just initialised, since their
                    // flag is now set. For example, with 2 new callbacks out of 3, all 3 are
                    // updated.
                    if (initialWaiting.size == callbacks.size) return@scheduleWithFixedDelay
                }


                val updatingDetails = callbacks.filter { it.initialLoadCalled.get() }
                if (updatingDetails.isNotEmpty()) {
                    val updatedDetails = try {
                        executeLoadDetails(false, updatingDetails.map { it.params })
                    } catch (throwable: Throwable) {
                        updatingDetails.forEach {
                            if (callbacks.contains(it)) {
                                environment.callbackCaller.callOnFailure(it.callback, throwable)
                            }
                        }
                        null
                    }

                    // A failure or a load with no details sends no `onValueChanged`.
                    if (updatedDetails != null) {
                        updatingDetails.forEach {
                            if (callbacks.contains(it)) {
                                environment.callbackCaller.callOnValueChange(it.callback, updatedDetails)
                            }
                        }
                    }
                }

            }, 0, updatingDelay, TimeUnit.SECONDS)
            liveUpdatingTask = task
        }
        }

        return RunnableValueChangeCallbackHandler(cancellableCallback, callbacks)
    }


}
