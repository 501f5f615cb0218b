/*
 * Adds ITF-specific subscription management on top of MDPNotificationsController. Each operation
 * builds a request from the token resolver, HTTP client and user agent and runs it through
 * wrapIntoCallbackHandler. That helper queues a CallbackFutureTask on the executor and returns a
 * SubscriptionsCallbackHandler. Future overloads pass a null callback and convert the handler with
 * getFuture. Subscribing turns a set of event types into subscription entries by matching the text
 * of each type's name.
 */
package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.android.notifications.MDPDeleteBulkSubscriptionsRequest
import ag.sportradar.sdk.android.notifications.MDPDeleteSubscriptionRequest
import ag.sportradar.sdk.android.notifications.MDPNotificationsController
import ag.sportradar.sdk.android.notifications.SubscriptionsCallbackHandler
import ag.sportradar.sdk.android.notifications.getFuture
import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.controller.CompetitionController
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.itf.models.ITFEventType
import ag.sportradar.sdk.itf.models.ITFSubscription
import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import ag.sportradar.sdk.itf.network.ITFAllSubscriptionsRequest
import ag.sportradar.sdk.itf.network.ITFSubscribeRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver

import okhttp3.OkHttpClient

import org.slf4j.LoggerFactory

/**
 * The constructor arguments are kept as private properties here as well as passed to the
 * superclass, so the ITF methods below can build their own requests.
 */
class ITFNotificationController
constructor(
    private val executor: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent,
    competitionController: CompetitionController
) : MDPNotificationsController(
    executor,
    callbackCaller,
    tokenResolver,
    httpClient,
    userAgent,
    competitionController
) {

    private val logger = LoggerFactory.getLogger(ITFNotificationController::class.java)

    // The request runs synchronously inside the executor task.
    fun getSubscriptionsITF(callback: Callback<List<ITFSubscriptionInfo>>?): CallbackHandler =
        wrapIntoCallbackHandler({
            ITFAllSubscriptionsRequest(
                tokenResolver, httpClient, userAgent)
                .call().result
        }, callback)

    fun getSubscriptionsITF(): SimpleFuture<List<ITFSubscriptionInfo>> =
        getSubscriptionsITF(null).getFuture()

    // A single event type is wrapped in a one-element set and handled by the set-based overload.
    fun subscribeITF(
        eventType: ITFEventType,
        callback: Callback<List<ITFSubscriptionInfo>>?,
        contesterId: String? = null
    ): CallbackHandler = subscribeITF(setOf(eventType), callback, contesterId)

    fun subscribeITF(eventType: ITFEventType, contesterId: String? = null): SimpleFuture<List<ITFSubscriptionInfo>> =
        subscribeITF(setOf(eventType), null, contesterId).getFuture()

    fun unsubscribeITF(
        subscription: ITFSubscriptionInfo,
        callback: Callback<Boolean>?
    ): CallbackHandler = wrapIntoCallbackHandler({
        // The call's response is discarded; true is returned whenever call() completes without
        // throwing.
        MDPDeleteSubscriptionRequest(subscription.id, tokenResolver, httpClient, userAgent).call()
        true
    }, callback)

    fun unsubscribeITF(subscription: ITFSubscriptionInfo): SimpleFuture<Boolean> =
        unsubscribeITF(subscription, null).getFuture()

    fun subscribeITF(
        eventTypes: Set<ITFEventType>,
        callback: Callback<List<ITFSubscriptionInfo>>?,
        contesterId: String? = null
    ): CallbackHandler = wrapIntoCallbackHandler({
        // Types whose names match none of the patterns, and player or team types with no
        // contesterId, map to null and are dropped by mapNotNull.
        val subscriptionList =
            eventTypes
                .mapNotNull {
                    val type =
                        when {
                            // The checks run in order, so a name containing both
                            // CUSTOM_NOTIFICATION and PLAYER becomes category, and a name
                            // containing both PLAYER and TEAM becomes player.
                            it.toString().contains("CUSTOM_NOTIFICATION") -> "category"
                            it.toString().contains("PLAYER") -> "player"
                            it.toString().contains("TEAM") -> "team"
                            else -> null
                        }

                    // Category subscriptions cover all categories; the others target the given contester
                    val typeId =
                        when {
                            // For example, a PLAYER type with contesterId null gets typeId null
                            // and is dropped, while a category type always gets "all" and ignores
                            // contesterId.
                            type == "category" -> {
                                "all"
                            }
                            else -> contesterId
                        }

                    // Both type and typeId must be known for an entry to be built.
                    if (type != null && typeId != null) {
                        ITFSubscription(it, type, 5, typeId, 0)
                    } else {
                        null
                    }
                }
        // The request is sent even when every type was dropped, in which case the list passed to
        // it is empty.
        ITFSubscribeRequest(subscriptionList, tokenResolver, httpClient, userAgent).call().result
    }, callback)

    fun subscribeITF(
        eventTypes: Set<ITFEventType>,
        contesterId: String? = null
    ): SimpleFuture<List<ITFSubscriptionInfo>> =
        subscribeITF(eventTypes, null, contesterId).getFuture()

    fun unsubscribeITF(
        subscriptions: List<ITFSubscriptionInfo>,
        callback: Callback<Boolean>?
    ): CallbackHandler = wrapIntoCallbackHandler({
        // All ids go into one bulk delete request rather than one request per subscription; as
        // with the single delete, only completion without an exception yields true.
        MDPDeleteBulkSubscriptionsRequest(
            subscriptions.map { it.id }, tokenResolver, httpClient, userAgent)
            .call()
        true
    }, callback)

    fun unsubscribeITF(subscriptions: List<ITFSubscriptionInfo>): SimpleFuture<Boolean> =
        unsubscribeITF(subscriptions, null).getFuture()

    // The function runs on an executor thread, not the caller's.
    private fun <T> wrapIntoCallbackHandler(
        function: () -> T,
        callback: Callback<T>?
    ): CallbackHandler {
        // A null callback gives a null callbackImpl, so the result is only reachable through the
        // future.
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        val callbackTask = CallbackFutureTask({ function() }, callbackImpl, callbackCaller)
        val future =
            executor.submit(callbackTask)
        // The handler receives both the future and the task so that it can cancel the queued work.
        return SubscriptionsCallbackHandler(callbackImpl, future, callbackTask)
    }
}
