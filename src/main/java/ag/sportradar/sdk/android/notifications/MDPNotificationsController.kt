/*
 * Manages the device's push notification subscriptions and channels through a remote service, plus
 * the push token itself. Most public operations come in two forms. The callback form wraps the
 * optional callback, runs a blocking body in a CallbackFutureTask on the executor, and returns a
 * SubscriptionsCallbackHandler. The future form passes a null callback and returns that handler's
 * getFuture(). Subscribing turns models into Subscription records (event types filtered per sport,
 * sport ids taken from the lazily loaded sport list) and posts them in bulk; reading groups the
 * fetched subscriptions by tag and by subscription, and unsubscribing matches fetched subscription
 * ids by pattern and deletes them in bulk. The only state shared between calls is that cached
 * sport list.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.controller.CompetitionController
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable
import ag.sportradar.sdk.core.model.subscribable.NotificationSubscription
import ag.sportradar.sdk.core.model.subscribable.NotificationTag
import ag.sportradar.sdk.core.model.subscribable.toSubscription
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.sports.model.hasPenaltyCards
import ag.sportradar.sdk.sports.model.hasSubstitutions
import ag.sportradar.sdk.sports.model.isESport
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.motorsport.isOneOfMotosports
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import okhttp3.OkHttpClient

/** Controller for the device's push notification subscriptions. */
open class MDPNotificationsController(
    private val executor: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent,
    private val competitionController: CompetitionController,
) {

    /**
     * Loaded on first access only, by blocking on loadSports(), which in practice happens inside
     * background tasks (createSubscriptions, getSubscriptionMapping). Kotlin's default lazy is
     * synchronized, so concurrent tasks wait for a single load. An exception from the load is not
     * cached and is retried on the next access. A null result makes every sport lookup below
     * return null.
     */
    private val actualSports: List<Sport<*, *, *, *, *>>? by lazy {
        competitionController.loadSports().get()
    }

    /** Returns all existing device subscriptions. */
    fun getAllSubscriptions(callback: Callback<Map<NotificationTag, Map<NotificationSubscription, List<NotificationEventType>>>>?): CallbackHandler {
        // A null callback yields a null wrapper, so the task only feeds the future; the
        // future-returning overloads rely on this.
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        // The lambda is the blocking body run on the executor; its return value or exception is
        // what reaches the callback and the future.
        val future = CallbackFutureTask({ getSubscriptionMapping() }, cancellableCallback, callbackCaller)

        // The handler is given the wrapper, the executor's future for the task and the task
        // itself; every async method below ends with this same pattern.
        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Returns all channel subscriptions. */
    fun getChannelSubscriptions(callback: Callback<List<String>>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        // The body does not call the request directly: it submits the channels request to the same
        // executor as its own task, waits on get(), and returns the response's channels list.
        val taskHandler = CallbackFutureTask({
            executor.submit(
                MDPGetChannelsRequest(
                    tokenResolver,
                    httpClient,
                    userAgent
                )
            ).get().channels
        }, cancellableCallback, callbackCaller)

        executor.submit(taskHandler).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, taskHandler)
        }
    }

    /** Returns the subscriptions with team tags. */
    fun getSubscribedContesters(callback: Callback<Map<NotificationSubscription, List<NotificationEventType>>>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        // Downloads every subscription of the device and keeps only the Team entry; an absent tag
        // gives an empty map.
        val future = CallbackFutureTask({
            getSubscriptionMappingForTag(
                NotificationTag.Team
            )
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Returns the subscriptions with match tags. */
    fun getSubscribedContests(callback: Callback<Map<NotificationSubscription, List<NotificationEventType>>>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            getSubscriptionMappingForTag(
                NotificationTag.Match
            )
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Returns the subscriptions with stage tags. */
    fun getSubscribedStages(callback: Callback<Map<NotificationSubscription, List<NotificationEventType>>>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            getSubscriptionMappingForTag(
                NotificationTag.Stage
            )
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Returns the subscriptions with tournament tags. */
    fun getSubscribedTournaments(callback: Callback<Map<NotificationSubscription, List<NotificationEventType>>>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            getSubscriptionMappingForTag(
                NotificationTag.Tournament
            )
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Returns the subscribed event types for a provided model. */
    fun getSubscriptionTypes(
        model: NotificationSubscribable,
        callback: Callback<List<NotificationEventType>>?,
    ): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            // Fetches the whole mapping for the model's tag and looks the model up by its
            // toSubscription() key. A model with no stored entry yields an empty list rather than
            // an error.
            getSubscriptionMappingForTag(model.tag)[model.toSubscription()] ?: emptyList()
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /** Remove all subscriptions for the device. */
    fun removeAllSubscriptions(callback: Callback<Boolean>?): CallbackHandler {
        // Shares its body with the future overload further down.
        return removeAllDeviceSubscriptions(callback = callback)
    }

    /** Subscribe to an event for the provided model. */
    fun subscribe(
        model: NotificationSubscribable,
        eventType: NotificationEventType,
        ttl: Long = 0,
        callback: Callback<Boolean>,
    ): CallbackHandler {
        // A single event type is wrapped in a one-element set so that every subscribe path goes
        // through subscribeToModel.
        return subscribeToModel(model, setOf(eventType), ttl, callback)
    }

    /** Subscribe to the provided channel. */
    fun subscribeToChannel(channel: String, callback: Callback<Boolean>): CallbackHandler {
        return subscribeToChannelHelper(channel, callback)
    }

    /** Subscribe to match notifications for the contest with [matchId] and [sport]. */
    fun subscribeToMatch(
        matchId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        // The id and sport are wrapped in an ad hoc subscribable carrying the Match tag; the
        // Stage, Team and Tournament variants differ only in the tag passed.
        return subscribeToModel(
            createNotificationSubscribable(NotificationTag.Match, matchId, sport),
            allEventTypes,
            ttl,
            callback
        )
    }

    /** Subscribe to stage notifications for the stage with [stageId] and [sport]. */
    fun subscribeToStage(
        stageId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return subscribeToModel(
            createNotificationSubscribable(NotificationTag.Stage, stageId, sport),
            allEventTypes,
            ttl,
            callback
        )
    }

    /** Subscribe to team notifications for the team with [teamId] and [sport]. */
    fun subscribeToTeam(
        teamId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return subscribeToModel(
            createNotificationSubscribable(NotificationTag.Team, teamId, sport),
            allEventTypes,
            ttl,
            callback
        )
    }

    /** Subscribe to tournament notifications for the tournament with provided [tournamentId] and [sport]. */
    fun subscribeToTournament(
        tournamentId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return subscribeToModel(
            createNotificationSubscribable(NotificationTag.Tournament, tournamentId, sport),
            allEventTypes,
            ttl,
            callback
        )
    }

    /** Unsubscribe from an event for a model. */
    fun unsubscribe(
        model: NotificationSubscribable,
        eventType: NotificationEventType,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromModel(model, setOf(eventType), callback)
    }

    /** Unsubscribe the device from the provided channel. */
    fun unsubscribeFromChannel(channel: String, callback: Callback<Boolean>?): CallbackHandler {
        return unsubscribeFromChannelHelper(channel, callback)
    }

    /** Unsubscribe from a provided match and event types. */
    fun unsubscribeFromMatch(
        matchId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromModel(
            createNotificationSubscribable(NotificationTag.Match, matchId, sport),
            eventTypes,
            callback
        )
    }

    /** Unsubscribe from provided models. */
    fun unsubscribeFromNotifications(
        models: List<NotificationSubscribable>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromMultipleModels(models, eventTypes, callback)
    }

    /** Unsubscribe from a provided stage and event types. */
    fun unsubscribeFromStage(
        stageId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromModel(
            createNotificationSubscribable(NotificationTag.Stage, stageId, sport),
            eventTypes,
            callback
        )
    }

    /** Unsubscribe from a provided team and event types. */
    fun unsubscribeFromTeam(
        teamId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromModel(
            createNotificationSubscribable(NotificationTag.Team, teamId, sport),
            eventTypes,
            callback
        )
    }

    /** Unsubscribe from a provided tournament and event types. */
    fun unsubscribeFromTournament(
        tournamentId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromModel(
            createNotificationSubscribable(NotificationTag.Tournament, tournamentId, sport),
            eventTypes,
            callback
        )
    }

    /**
     * Callback form for several event types on one model; the event types are still filtered by
     * what the model's sport supports before anything is sent.
     */
    fun subscribe(
        model: NotificationSubscribable,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return subscribeToModel(model, allEventTypes, ttl, callback)
    }

    /**
     * Subscribes several models in one bulk request. Each model's event types are filtered by its
     * own sport, so the same set can produce different subscriptions per model.
     */
    fun subscribe(
        notificationSubscribables: List<NotificationSubscribable>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return subscribeToModels(notificationSubscribables, allEventTypes, ttl, callback)
    }

    /**
     * The overloads from here on take no callback and return the task's future; the caller blocks
     * on it or polls it.
     */
    fun unsubscribe(
        model: NotificationSubscribable,
        eventType: NotificationEventType,
    ): SimpleFuture<Boolean> = unsubscribeFromModel(model, setOf(eventType), null).getFuture()

    fun subscribe(
        model: NotificationSubscribable,
        eventType: NotificationEventType,
        ttl: Long = 0,
    ): SimpleFuture<Boolean> = subscribeToModel(model, setOf(eventType), ttl, null).getFuture()

    fun unsubscribe(
        model: NotificationSubscribable,
        eventTypes: Set<NotificationEventType>,
    ): SimpleFuture<Boolean> = unsubscribeFromModel(model, eventTypes, null).getFuture()

    fun subscribe(
        model: NotificationSubscribable,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModel(model, allEventTypes, ttl, null).getFuture()

    fun subscribe(
        notificationSubscribables: List<NotificationSubscribable>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModels(notificationSubscribables, allEventTypes, ttl, null).getFuture()

    /**
     * Starts the same background download as the callback form and hands back its future.
     */
    fun getAllSubscriptions(): SimpleFuture<Map<NotificationTag, Map<NotificationSubscription, List<NotificationEventType>>>> =
        getAllSubscriptions(null).getFuture()

    fun getChannelSubscriptions(): SimpleFuture<List<String>> =
        getChannelSubscriptions(null).getFuture()

    fun getSubscribedContesters(): SimpleFuture<Map<NotificationSubscription, List<NotificationEventType>>> =
        getSubscribedContesters(null).getFuture()

    fun getSubscribedContests(): SimpleFuture<Map<NotificationSubscription, List<NotificationEventType>>> =
        getSubscribedContests(null).getFuture()

    fun getSubscribedStages(): SimpleFuture<Map<NotificationSubscription, List<NotificationEventType>>> =
        getSubscribedStages(null).getFuture()

    fun getSubscribedTournaments(): SimpleFuture<Map<NotificationSubscription, List<NotificationEventType>>> =
        getSubscribedTournaments(null).getFuture()

    fun getSubscriptionTypes(model: NotificationSubscribable): SimpleFuture<List<NotificationEventType>> =
        getSubscriptionTypes(model, null).getFuture()

    /** Remove all subscriptions for the device. */
    fun removeAllSubscriptions(): SimpleFuture<Boolean> = removeAllDeviceSubscriptions(null).getFuture()

    fun subscribeToChannel(channel: String): SimpleFuture<Boolean> =
        subscribeToChannelHelper(channel, null).getFuture()

    /**
     * Unlike the callback version, this has no callback parameter at all; the subscribable is
     * built the same way.
     */
    fun subscribeToMatch(
        matchId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModel(createNotificationSubscribable(NotificationTag.Match, matchId, sport), allEventTypes, ttl, null).getFuture()

    fun subscribeToStage(
        stageId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModel(createNotificationSubscribable(NotificationTag.Stage, stageId, sport), allEventTypes, ttl, null).getFuture()

    fun subscribeToTeam(
        teamId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModel(createNotificationSubscribable(NotificationTag.Team, teamId, sport), allEventTypes, ttl, null).getFuture()

    fun subscribeToTournament(
        tournamentId: Long,
        sport: Sport<*, *, *, *, *>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): SimpleFuture<Boolean> = subscribeToModel(
            createNotificationSubscribable(NotificationTag.Tournament, tournamentId, sport),
            allEventTypes,
            ttl,
            null
        ).getFuture()

    fun unsubscribeFromChannel(channel: String): SimpleFuture<Boolean> =
        unsubscribeFromChannelHelper(channel, null).getFuture()

    fun unsubscribeFromMatch(
        matchId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>
    ): SimpleFuture<Boolean> = unsubscribeFromModel(createNotificationSubscribable(NotificationTag.Match, matchId, sport), eventTypes, null).getFuture()

    /**
     * Delegates to the callback overload of the same name with a null callback, which ends in
     * unsubscribeFromMultipleModels.
     */
    fun unsubscribeFromNotifications(
        models: List<NotificationSubscribable>,
        eventTypes: Set<NotificationEventType>,
    ): SimpleFuture<Boolean> = unsubscribeFromNotifications(models, eventTypes, null).getFuture()

    fun unsubscribeFromStage(
        stageId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>
    ): SimpleFuture<Boolean> = unsubscribeFromModel(createNotificationSubscribable(NotificationTag.Stage, stageId, sport), eventTypes, null).getFuture()

    fun unsubscribeFromTeam(
        teamId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>
    ): SimpleFuture<Boolean> = unsubscribeFromModel(createNotificationSubscribable(NotificationTag.Team, teamId, sport), eventTypes, null).getFuture()

    fun unsubscribeFromTournament(
        tournamentId: Long,
        sport: Sport<*, *, *, *, *>,
        eventTypes: Set<NotificationEventType>
    ): SimpleFuture<Boolean> = unsubscribeFromModel(
            createNotificationSubscribable(NotificationTag.Tournament, tournamentId, sport),
            eventTypes,
            null
        ).getFuture()

    /** Returns the supported event types for a sport. */
    fun getEventTypesForSport(sport: Sport<*, *, *, *, *>): Set<NotificationEventType> = when {
        // Formula One gets only start and end events and skips all the period, card and score
        // additions below.
        sport == FormulaOne -> setOf(NotificationEventType.MATCH_STARTED, NotificationEventType.MATCH_ENDED)
        // Any other motorsport supports nothing. As a result createSubscriptions filters every
        // requested event type away for such models.
        sport.isOneOfMotosports() -> emptySet()
        else -> mutableSetOf(
            NotificationEventType.PERIOD_START,
            NotificationEventType.PERIOD_SCORE,
            NotificationEventType.MATCH_ABOUT_TO_START,
            NotificationEventType.MATCH_STARTED,
            NotificationEventType.MATCH_ENDED
        ).apply {
            // The base set of five types is extended step by step; mutableSetOf makes repeated
            // additions of the same type collapse.
            if (sport.hasPenaltyCards()) {
                addAll(setOf(
                    NotificationEventType.YELLOW_CARD,
                    NotificationEventType.YELLOWRED_CARD,
                    NotificationEventType.RED_CARD
                ))
            }

            if (sport.hasSubstitutions()) {
                add(NotificationEventType.PLAYER_SUBSTITUTION)
            }

            // This removal runs before the sport-specific additions, so a type re-added below
            // would reappear; none of the sets below contains MATCH_ABOUT_TO_START.
            if (sport.isESport()) {
                remove(NotificationEventType.MATCH_ABOUT_TO_START)
            }

            // Sports are matched by equality with these sport objects. Sports not listed get only
            // the base set plus the card and substitution additions.
            addAll(when (sport) {
                Soccer -> setOf(
                    NotificationEventType.SCORE_CHANGED,
                    NotificationEventType.SCORE_CHANGED_POSSIBLE,
                    NotificationEventType.SCORE_CHANGED_CANCELLED,
                    NotificationEventType.PERIOD_SCORE,
                    NotificationEventType.YELLOW_CARD_POSSIBLE,
                    NotificationEventType.YELLOW_CARD_CANCELLED,
                    NotificationEventType.RED_CARD_POSSIBLE,
                    NotificationEventType.RED_CARD_CANCELLED
                )
                IceHockey -> setOf(
                    NotificationEventType.SCORE_CHANGED,
                    NotificationEventType.PERIOD_SCORE
                )
                Basketball,
                Handball
                -> setOf(NotificationEventType.PERIOD_SCORE)
                // PERIOD_SCORE and PERIOD_START are already in the base set, so for Tennis this
                // branch adds only SET_SCORE.
                Tennis -> setOf(
                    NotificationEventType.PERIOD_SCORE,
                    NotificationEventType.PERIOD_START,
                    NotificationEventType.SET_SCORE,
                    NotificationEventType.PERIOD_SCORE
                )
                // Example: for Futsal the result is the five base types, SCORE_CHANGED, and any
                // card or substitution types that its predicates enable.
                Futsal,
                FieldHockey,
                WaterPolo,
                -> setOf(NotificationEventType.SCORE_CHANGED)
                else -> emptySet()
            })
        }
    }

    /**
     * Blocking-style entry point; the callback form below is internal to the module.
     */
    fun setMDPPushToken(
        token: String,
    ): SimpleFuture<EmptyResponse> = setMDPPushToken(token, null).getFuture()

    internal fun setMDPPushToken(
        token: String,
        callback: Callback<EmptyResponse>?,
    ): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        // The request is called directly inside the task, and its EmptyResponse becomes the task
        // result.
        val future = CallbackFutureTask({
            MDPSetPushTokenRequest(
                token,
                tokenResolver,
                httpClient,
                userAgent
            ).call()
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * Creates a new anonymous subscribable per call. Only tag, id and sport are read from it, by
     * createSubscriptions and by the unsubscribe id matcher.
     */
    private fun createNotificationSubscribable(
        tag: NotificationTag,
        id: Long,
        sport: Sport<*, *, *, *, *>
    ) = object : NotificationSubscribable {
        override val id: Long = id
        override val sport: Sport<*, *, *, *, *> = sport
        override val tag: NotificationTag = tag
    }

    /**
     * Posts all subscriptions in one request and returns the subscriptions listed in the response;
     * it runs on the caller's thread, which is always an executor task here.
     */
    private fun addSubscriptions(
        subscriptions: List<Subscription>,
    ): List<SubscriptionInfo> {
        return MDPPostBulkSubscriptionsRequest(subscriptions, tokenResolver, httpClient, userAgent).call().subscriptions
    }

    /**
     * Produces one Subscription per model and supported event type, flattened into a single list.
     */
    private fun createSubscriptions(
        models: List<NotificationSubscribable>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0
    ): List<Subscription> {
        // The sport id comes from the loaded sport instance equal to the model's sport, not from
        // the model's own sport object.
        return models.map { model ->
            val actualSportInstance = resolveActualSportInstance(model.sport)
            val eventTypesForSport = getEventTypesForSport(model.sport)
            // Example: a Soccer model with {MATCH_STARTED, SET_SCORE} keeps only MATCH_STARTED,
            // since SET_SCORE is added only for Tennis, so one Subscription is built. The
            // RuntimeException is raised inside this inner map, so a model whose event types all
            // filter out never fails on an unresolved sport.
            allEventTypes.filter { eventTypesForSport.contains(it) }.map { eventType ->
                Subscription(
                    eventType,
                    model.tag.toStringTag(),
                    actualSportInstance?.id?.toInt() ?: throw RuntimeException("Can't resolve sport ID."),
                    model.id,
                    ttl
                )
            }
        }.flatten()
    }

    /**
     * Builds a two-level map from one download of all subscriptions: tag to subscription key to
     * the list of event types.
     */
    private fun getSubscriptionMapping(): Map<NotificationTag, Map<NotificationSubscription, List<NotificationEventType>>> {
        // Entries with a null tag are dropped before the inner grouping, so the later non-null
        // assertions on the tag cannot fail.
        return getSubscriptions()
            .groupBy { it.tag }
            .filterKeys { it != null }
            .mapValues { (tag, subscriptionInfo) ->
                subscriptionInfo.groupBy {
                    // Entries sharing objectId, tag and resolved sport merge into one key. For
                    // example, two Match entries for object 5 with event types A and B become
                    // {Match: {key(5): [A, B]}}. A sportId absent from the loaded sports gives a
                    // null sport in the key, and null event types are left out of the list.
                    NotificationSubscription(
                        it.objectId,
                        tag!!,
                        it.sportId?.let { sportId -> resolveSportFromId(sportId.toLong()) }
                    )
                }
                    .mapValues { (_, info) ->
                        info.mapNotNull { it.eventType }.toMutableList()
                    }
            }
            .mapKeys { (tag, _) -> tag!! }
    }

    /**
     * Always downloads the full mapping and then takes one tag, so each per-tag query costs a
     * complete fetch.
     */
    private fun getSubscriptionMappingForTag(
        tag: NotificationTag,
    ): Map<NotificationSubscription, List<NotificationEventType>> {
        return getSubscriptionMapping()[tag] ?: emptyMap()
    }

    /**
     * Performs one network request per call; without a predicate every subscription of the device
     * is returned.
     */
    private fun getSubscriptions(filterPredicate: SubscriptionPredicate? = null): List<SubscriptionInfo> {
        val subscriptionsResponse = MDPGetSubscriptionsRequest(tokenResolver, httpClient, userAgent).call()
        // The predicate sees only the subscription id string, not the other fields of the entry.
        filterPredicate?.let {
            return subscriptionsResponse.subscriptions.filter { filterPredicate.matches(it.id) }
        }
        return subscriptionsResponse.subscriptions
    }

    /**
     * Deletes every subscription of the device in one request.
     */
    private fun removeAllDeviceSubscriptions(callback: Callback<Boolean>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask(
            {
                MDPDeleteAllSubscriptionsRequest(
                    tokenResolver,
                    httpClient,
                    userAgent
                ).call()
                // True is reported whenever the delete call returns without throwing; the response
                // content is not inspected.
                true
            }, cancellableCallback, callbackCaller
        )

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    private fun removeSubscription(subscriptionId: String) {
        MDPDeleteSubscriptionRequest(
            subscriptionId,
            tokenResolver,
            httpClient,
            userAgent
        ).call()
    }

    /**
     * Matches by equality against the loaded list, so the returned instance is the one whose id
     * the server knows. It is null when the list is null or holds no equal sport.
     */
    private fun resolveActualSportInstance(subscribableSportObject: Sport<*, *, *, *, *>): Sport<*, *, *, *, *>? {
        return actualSports?.firstOrNull { it == subscribableSportObject }
    }

    /**
     * Reverse lookup used when reading: the numeric sportId from the server is mapped back to a
     * loaded sport, or null.
     */
    private fun resolveSportFromId(sportId: Long): Sport<*, *, *, *, *>? {
        return actualSports?.firstOrNull { it.id == sportId }
    }

    /**
     * Like the channel list query, the post request is submitted as a separate executor task that
     * this task waits on; true means it completed without throwing.
     */
    private fun subscribeToChannelHelper(channel: String, callback: Callback<Boolean>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask(
            {
                executor.submit(
                    MDPPostChannelRequest(
                        channel,
                        tokenResolver,
                        httpClient,
                        userAgent
                    )
                ).get()
                true
            }, cancellableCallback, callbackCaller
        )

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * The result is whether the bulk post's response lists at least one subscription.
     */
    private fun subscribeToModel(
        model: NotificationSubscribable,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            // The sport list and event type filtering are resolved inside the task, so a failure
            // there reaches the callback and the future instead of the caller.
            addSubscriptions(
                createSubscriptions(
                    listOf(model),
                    allEventTypes,
                    ttl
                )
            ).isNotEmpty()
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * Same flow as subscribeToModel, but for several models in one bulk request.
     */
    private fun subscribeToModels(
        models: List<NotificationSubscribable>,
        allEventTypes: Set<NotificationEventType>,
        ttl: Long = 0,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            addSubscriptions(
                createSubscriptions(
                    models,
                    allEventTypes,
                    ttl
                )
            ).isNotEmpty()
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * Mirrors subscribeToChannelHelper with the delete request; the result is true once the delete
     * task completes.
     */
    private fun unsubscribeFromChannelHelper(channel: String, callback: Callback<Boolean>?): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask(
            {
                executor.submit(
                    MDPDeleteChannelRequest(
                        channel,
                        tokenResolver,
                        httpClient,
                        userAgent
                    )
                ).get()
                true
            }, cancellableCallback, callbackCaller
        )

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * Single-model unsubscribes are routed through the multi-model path with a one-element list.
     */
    private fun unsubscribeFromModel(
        model: NotificationSubscribable,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        return unsubscribeFromMultipleModels(listOf(model), eventTypes, callback)
    }

    /**
     * Works by listing all subscriptions, picking those whose ids match, and deleting them by id
     * in one bulk request.
     */
    private fun unsubscribeFromMultipleModels(
        models: List<NotificationSubscribable>,
        eventTypes: Set<NotificationEventType>,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        val cancellableCallback = callback?.run { CancellableCallbackImpl(this) }
        val future = CallbackFutureTask({
            // Subscription ids carry both the event type and the model, so both must be present
            val subscriptions = getSubscriptions(object : SubscriptionPredicate {
                // Event types and models are checked independently. For models {M1, M2} and types
                // {A, B}, an id for M2 with type A is removed even if only M1 with A was meant, so
                // every model and type combination is covered.
                override fun matches(subscriptionId: String): Boolean {
                    // An event type matches when the id contains "event:" followed by its
                    // backendValue in decimal and no further digit. A model matches when the id
                    // contains its lowercased string tag, a colon and its numeric id, not preceded
                    // by a letter or digit and with no further digit after it.
                    val eventTypeCheck = eventTypes.any { Regex("event:%d(?!\\d)".format(it.backendValue)).containsMatchIn(subscriptionId) }
                    // Example: for id 42 the pattern accepts the tag, a colon and "42" followed by
                    // a non-digit, but not "420". The leading look-behind rejects a longer tag
                    // that merely ends with the same letters.
                    val modelCheck = models.any {
                        Regex(
                            "(?<![A-Za-z0-9])" + Regex.escape(
                                "%s:%s".format(
                                    it.tag.toStringTag().lowercase(),
                                    "${it.id}"
                                )
                            ) + "(?!\\d)"
                        ).containsMatchIn(subscriptionId)
                    }
                    // Both parts must match the same id for the subscription to be deleted.
                    return eventTypeCheck && modelCheck
                }
            })

            // Every matched id is sent in a single request, even when the list is empty.
            MDPDeleteBulkSubscriptionsRequest(
                subscriptions.map { it.id },
                tokenResolver,
                httpClient,
                userAgent
            ).call()
            // True is reported whenever the delete call returns without throwing, regardless of
            // how many ids matched.
            true
        }, cancellableCallback, callbackCaller)

        executor.submit(future).let { innerFuture ->
            return SubscriptionsCallbackHandler(cancellableCallback, innerFuture, future)
        }
    }

    /**
     * Filter applied by getSubscriptions to each subscription id; implemented inline by the
     * unsubscribe path.
     */
    interface SubscriptionPredicate {
        fun matches(subscriptionId: String): Boolean
    }
}
