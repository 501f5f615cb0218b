/*
 * Wraps the SDK's callback-based init, list, subscribe and unsubscribe calls in RxJava
 * Observables, and uses them to match push subscriptions to the user's favourite team and players
 * read from a feed. getFavourites checks the access token and fetches favourites. It stores the
 * team and a has-players flag, then either subscribes to everything through subscribeToAll or
 * passes the ids to setupSubscriptions. setupSubscriptions reads the current subscriptions and
 * zips the subscribe and unsubscribe calls it needs. An appMode of "dc" picks the Davis event
 * sets; any other value, or a null config, picks the Fed sets.
 */
package de.brilavia.itf.itfapplication.ui.util

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.itf.models.ITFEventType
import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import ag.sportradar.sdk.itf.models.ITFSubscriptionType
import android.app.Activity
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.models.favourites.Favourites
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.ITFSettings
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Each event set below is built on first access and then shared by every later getter call.
 */
private val fedTeamEvents by lazy { fedTeamEventSet() }

private val fedPlayerEvents by lazy { fedPlayerEventSet() }

private val davisPlayerEvents by lazy { davisPlayerEventSet() }

private val davisTeamEvents by lazy{ davisTeamEventSet() }

private val davisCustomNotification by lazy{ davisCustomEventSet() }

private val fedCustomNotification by lazy { fedCustomEventSet() }

private fun davisCustomEventSet() = setOf (
    ITFEventType.DAVIS_CUSTOM_NOTIFICATION
)

private fun fedCustomEventSet() = setOf (
    ITFEventType.FED_CUSTOM_NOTIFICATION
)

/**
 * Both player sets include ITF_PLAYER_SCHEDULED_TO_START; the team sets share no event type.
 */
private fun davisPlayerEventSet() = setOf (
    ITFEventType.ITF_PLAYER_SCHEDULED_TO_START,
    ITFEventType.DAVIS_PLAYER_NOMINATION,
    ITFEventType.DAVIS_PLAYER_DRAW_DAY,
    ITFEventType.DAVIS_PLAYER_START_OF_MATCH,
    ITFEventType.DAVIS_PLAYER_END_OF_MATCH
)

private fun fedPlayerEventSet() = setOf (
    ITFEventType.ITF_PLAYER_SCHEDULED_TO_START,
    ITFEventType.FED_PLAYER_NOMINATION,
    ITFEventType.FED_PLAYER_DRAW_DAY,
    ITFEventType.FED_PLAYER_START_OF_MATCH,
    ITFEventType.FED_PLAYER_END_OF_MATCH
)

private fun davisTeamEventSet() = setOf (
    ITFEventType.DAVIS_TEAM_NOMINATION,
    ITFEventType.DAVIS_TEAM_DRAW_DAY,
    ITFEventType.DAVIS_TEAM_END_OF_TIE,
    ITFEventType.DAVIS_TEAM_END_OF_MATCH
)

private fun fedTeamEventSet() = setOf (
    ITFEventType.FED_TEAM_NOMINATION,
    ITFEventType.FED_TEAM_DRAW_DAY,
    ITFEventType.FED_TEAM_END_OF_TIE,
    ITFEventType.FED_TEAM_END_OF_MATCH
)

/**
 * With all three flags false, setupSubscriptions takes its final branch and removes every current
 * player and team subscription.
 */
fun getFavouritesWithNoSubscription(itfService: ITFService, app:ITFApplication) = getFavourites(itfService, app, false, false, false)

/**
 * The team setting becomes isUnsubscribeAll and the player setting becomes isUpdateSubscriptions
 * in setupSubscriptions. If both are false, every player and team subscription is removed.
 */
fun getFavourites(itfService:ITFService, app: ITFApplication, activity: Activity): Observable<Boolean> =
    getFavourites(itfService, app, isSubscribedToTeam(activity), isSubscribedToPlayers(activity), false)

/**
 * The comparison is null-safe, so a missing config falls through to the Fed set, as in the two
 * getters below.
 */
fun getNewsEvent() = if(ITFSettings.config?.appMode == "dc") davisCustomNotification else fedCustomNotification

fun getPlayerEvent() = if(ITFSettings.config?.appMode == "dc") davisPlayerEvents else fedPlayerEvents

fun getTeamEvent() = if(ITFSettings.config?.appMode == "dc") davisTeamEvents else fedTeamEvents

/**
 * Every path ends with exactly one Boolean followed by onComplete on the emitter, and the emitter
 * never receives onError. Even a failure to read subscriptions is reported as false.
 */
fun setupSubscriptions(app:ITFApplication, team: String, favPlayers: List<String>, emitter: Emitter<Boolean>, isUnsubscribeAll: Boolean, isUpdateSubscriptions: Boolean){
    sdkGetSubscriptions(app)
        .compose(applyObservableMainThread())
        .subscribe({
            if(it != null) {
                val subPlayers = mutableListOf<String>()
                val subTeams = mutableListOf<String>()
                val subPlayersInfo = mutableListOf<ITFSubscriptionInfo>()
                val subTeamsInfo = mutableListOf<ITFSubscriptionInfo>()
                // Subscriptions of any other type, such as news, go into neither list, so no
                // branch below ever unsubscribes them.
                it.forEach { subscription ->
                    if (subscription.subscriptionType == ITFSubscriptionType.PLAYER) {
                        subPlayers.add(subscription.id)
                        subPlayersInfo.add(subscription)
                    } else if (subscription.subscriptionType == ITFSubscriptionType.TEAM) {
                        subTeams.add(subscription.id)
                        subTeamsInfo.add(subscription)
                    }
                }
                // If either flag is set, the subscriptions are matched to the favourites. If both
                // are false, every player and team subscription is removed.
                if(isUnsubscribeAll || isUpdateSubscriptions) {
                    var needToSubscribeCount = 0
                    val unSubscribeTeam = mutableListOf<ITFSubscriptionInfo>()
                    val unSubscribePlayer = mutableListOf<ITFSubscriptionInfo>()
                    val subscribePlayer = mutableListOf<String>()

                    // When updating, this block runs even with no current player subscriptions, so
                    // favourites can be subscribed from scratch.
                    if (subPlayers.isNotEmpty() || isUpdateSubscriptions) {
                        /** Get player unSubscription request and subscription update info*/
                        if (isUpdateSubscriptions){
                            // A favourite is queued for subscribing unless a subscribed player id
                            // contains it.
                            subscribePlayer.addAll(favPlayers.filter { !subPlayers.any { p -> p.contains(it) } })
                            // This counter counts every pending call, subscribes and unsubscribes
                            // alike. Its only use is the greater-than-zero check below.
                            needToSubscribeCount += subscribePlayer.size
                        }
                        // A player subscription is queued for removal unless its id contains a
                        // favourite id. With an empty favPlayers, every one is removed.
                        unSubscribePlayer.addAll(subPlayersInfo.filter { !favPlayers.any { p -> it.id.contains(p) } })
                        // Matching is by substring. Subscribed ids "A17" and "B20" with favourites
                        // ["A1"] keep "A17" and queue "B20" for removal, making the count 1.
                        needToSubscribeCount += unSubscribePlayer.size
                    }

                    // Team work also runs with no current team subscriptions when isUnsubscribeAll
                    // is set, so the favourite team can still be added.
                    if (subTeams.isNotEmpty() || isUnsubscribeAll) {
                        /** Get team unSubscription request and update info*/
                        /** check if need subscribe to user's favorite team*/
                        if (isUnsubscribeAll && !team.isNullOrEmpty() && !subTeams.any { it == team })
                            // This condition must stay the same as the one guarding the team
                            // subscribe below, so that the counted call is the one actually added.
                            ++needToSubscribeCount

                        // With team "GER", a subscription "GER" is kept and "FRA" is queued. Every
                        // string contains an empty team code, so this filter alone would keep
                        // every non-empty id; the next step covers that case.
                        unSubscribeTeam.addAll(subTeamsInfo.filter { it.id == "" || !it.id.contains(team) })
                        if (team == "")
                        // unSubscribe from all teams since user does not have a favorite team
                            unSubscribeTeam.addAll(subTeamsInfo)

                        needToSubscribeCount += unSubscribeTeam.size
                    }

                    /** if we have any subscription request, add observables to zip operator*/
                    if (needToSubscribeCount > 0) {
                        // The list element type is Observable<out Any> because it mixes
                        // list-emitting subscribe sources with Boolean-emitting unsubscribe
                        // sources. Zip emits once, after each source has emitted, and the combined
                        // value is never read.
                        val obs = mutableListOf<Observable<out Any>>()

                        /** add subscribe observables*/
                        subscribePlayer.forEach { p ->
                            obs.add(sdkSubscribeTo(app, getPlayerEvent(), p))
                        }

                        /** add unSubscribe observables*/
                        // The player and team unsubscribe calls are always added, even with empty
                        // lists, so obs is never empty here.
                        obs.add(sdkUnsubscribeFrom(app, unSubscribePlayer))

                        /** add team subscribe observable*/
                        if (isUnsubscribeAll && !team.isNullOrEmpty() && !subTeams.any { it == team })
                            // Unlike the substring checks for players, the team is treated as
                            // already subscribed only when an id equals it exactly.
                            obs.add(sdkSubscribeTo(app, getTeamEvent(), team))

                        /** add team unSubscription Observable*/
                        obs.add(sdkUnsubscribeFrom(app, unSubscribeTeam))

                        /** zip observables*/
                        Observable.zip(obs) { it.all { true } }
                            .subscribe({
                                // Reached only after every zipped call has succeeded. A failure in
                                // any one of them goes to the false branch.
                                emitter.onNext(true)
                                emitter.onComplete()
                            },
                                {
                                    emitter.onNext(false)
                                    emitter.onComplete()
                                })
                    } else {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }else{
                    /** unSubscribe from all team and player subscriptions*/
                    val obs = mutableListOf<Observable<Boolean>>()

                    // Here only non-empty lists get an unsubscribe call, whereas the branch above
                    // always adds both calls.
                    if (subTeamsInfo.isNotEmpty())
                        obs.add(sdkUnsubscribeFrom(app, subTeamsInfo))

                    if (subPlayersInfo.isNotEmpty())
                        obs.add(sdkUnsubscribeFrom(app, subPlayersInfo))

                    // With no player or team subscriptions, true is reported and no SDK call is
                    // made.
                    if(obs.isNotEmpty()) {
                        /** zip observables*/
                        Observable.zip(obs) { it.all { true } }
                            .subscribe({
                                emitter.onNext(true)
                                emitter.onComplete()
                            },
                                {
                                    emitter.onNext(false)
                                    emitter.onComplete()
                                })
                    }else {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }else {
                    // A null subscription list reports false, and no subscribe or unsubscribe call
                    // is made.
                    emitter.onNext(false)
                    emitter.onComplete()
            }
        },
            {
                // This also covers an SDK init failure, which sdkGetSubscriptions forwards as an
                // error.
                it.printStackTrace()
                emitter.onNext(false)
                emitter.onComplete()
            })
}

/**
 * Each call starts a fresh initSDK subscription, so every wrapper below runs app.sdk.init before
 * its own request. With no errorCallback, an init failure is dropped.
 */
fun startAfterSRSDKInitialized(app: ITFApplication, callback: () -> Unit, errorCallback: ((Throwable) -> Unit)? = null) {
    initSDK(app).compose(applyObservableMainThread()).subscribe(
        { callback() },
        { errorCallback?.invoke(it) })
}

/**
 * News is subscribed with a null id, and the team is passed as given, even when it is empty.
 * Errors are swallowed by the empty handler, so the returned Disposable is only useful for
 * cancelling.
 */
fun subscribeToAll(app:ITFApplication, team:String, favPlayers:List<String>):Disposable? {
    val observables = mutableListOf<Observable<List<ITFSubscriptionInfo>>>()
    /** subscribe to all news updates*/
    observables.add(sdkSubscribeTo(app, getNewsEvent(), null))

    observables.add(sdkSubscribeTo(app, getTeamEvent(), team))
    favPlayers.forEach{ p ->
        observables.add(sdkSubscribeTo(app, getPlayerEvent(), p))}

    /** zip observables*/
    return Observable
        .zip(observables) { it.all { true } }
        .subscribe({ /* nothing to do on success */ }, { /* ignore exceptions */ } )
}

/**
 * isNewsNotification takes precedence over the other two flags. isSubscribeAll and isUnsubscribe
 * are passed on to setupSubscriptions as isUnsubscribeAll and isUpdateSubscriptions. The config is
 * read when this method is called, but no request runs until the returned Observable is
 * subscribed.
 */
fun getFavourites(itfService:ITFService, app: ITFApplication, isSubscribeAll: Boolean, isUnsubscribe: Boolean, isNewsNotification: Boolean): Observable<Boolean> {
    val urlSettings = ITFSettings.config
    return Observable.create<Boolean> { emitter ->
        val fetchFavourites = {listAuthToken : String ->
            itfService.getUserFavorites("https://${urlSettings?.baseDomainUrl}/feeds/d/yourteam.php/en/${urlSettings?.appMode}/all", listAuthToken)
        }
        // The token check and the fetch run in sequence: the token emitted by checkAccessToken
        // becomes the auth argument of getUserFavorites.
        checkAccessToken(app.applicationContext, itfService)
            .flatMap { fetchFavourites(it) }
            .compose(applyObservableMainThread())
            .subscribe(object: Observer<Favourites>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Favourites) {
                    if (t.isSuccess){
                        // A missing team code is stored and used as "". In setupSubscriptions, an
                        // empty team removes every team subscription.
                        val team = t.teamCode ?: ""
                        saveFavouriteTeam(app.applicationContext, team)
                        val playerIds = mutableListOf<String>()
                        if (!t.favplayers.isNullOrEmpty()){
                            // A player with no stPlayerId becomes "". Every id contains an empty
                            // string, so in setupSubscriptions such an entry keeps all player
                            // subscriptions from removal.
                            t.favplayers?.forEach { player ->
                                playerIds.add(player.stPlayerId ?: "")
                            }
                        }
                        // The flag comes from the list size, so a favourite with a null id still
                        // counts as a favourite player.
                        setHasFavouritePlayers(app.applicationContext, playerIds.isNotEmpty())
                        if(isNewsNotification) {
                            // subscribeToAll ignores its results, so true only tells that the
                            // favourites were read and the subscribing started.
                            subscribeToAll(app, team, playerIds)
                            emitter.onNext(true)
                            emitter.onComplete()
                        } else
                            setupSubscriptions(app, team, playerIds, emitter, isSubscribeAll, isUnsubscribe)
                    }else{
                        // An unsuccessful response reports false and leaves all subscriptions
                        // untouched.
                        emitter.onNext(false)
                        emitter.onComplete()
                    }
                }

                // Token or fetch failures reach the caller as an error, unlike subscription
                // failures, which arrive as false.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    emitter.onError(e)
                }
            })
    }
}

/**
 * Only the first callback drives the emitter, and it emits true whatever map it receives. Results
 * of the second callback are ignored.
 */
fun initSDK(app:ITFApplication) = Observable.create<Boolean> { emitter ->
    app.sdk.init(
        object : Callback<Map<String, String>> {
            override fun onFailure(throwable: Throwable) {
                emitter.onError(throwable)
            }
            override fun onSuccess(result: Map<String, String>?) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        },
        object : Callback<String> {
            override fun onSuccess(result: String?) {

            }

            override fun onFailure(throwable: Throwable) {

            }
        })
}

/**
 * The controller call is made inside the init success callback, so the list is requested only once
 * init has succeeded. An init failure is forwarded as this Observable's error.
 */
fun sdkGetSubscriptions(app: ITFApplication) : Observable<List<ITFSubscriptionInfo>> {
    return Observable.create<List<ITFSubscriptionInfo>> { asyncEmitter ->
        startAfterSRSDKInitialized(app, {
            app.sdk.notificationsController.getSubscriptionsITF(object : Callback<List<ITFSubscriptionInfo>> {
                override fun onSuccess(result: List<ITFSubscriptionInfo>?) {
                    // A null result arrives as an empty list, so downstream zips and subscribers
                    // still see an item.
                    asyncEmitter.onNext(result ?: emptyList())
                    asyncEmitter.onComplete()
                }

                override fun onFailure(throwable: Throwable) {
                    throwable.printStackTrace()
                    asyncEmitter.onError(throwable)
                }
            })
        }, { asyncEmitter.onError(it) })
    }
}

/**
 * The subscription argument is null for news subscriptions. For team and player subscriptions it
 * is the team code or player id.
 */
fun sdkSubscribeTo(app: ITFApplication, channel: Set<ITFEventType>, subscription: String?): Observable<List<ITFSubscriptionInfo>> {
    return Observable.create<List<ITFSubscriptionInfo>> { asyncEmitter ->
        startAfterSRSDKInitialized(app, {
            app.sdk.notificationsController.subscribeITF(channel, object : Callback<List<ITFSubscriptionInfo>> {
                // A null result arrives as an empty list, so a zip that includes this source
                // still emits.
                override fun onSuccess(result: List<ITFSubscriptionInfo>?) {
                    asyncEmitter.onNext(result ?: emptyList())
                    asyncEmitter.onComplete()
                }

                override fun onFailure(throwable: Throwable) {
                    throwable.printStackTrace()
                    asyncEmitter.onError(throwable)
                }
            }, subscription)
        }, { asyncEmitter.onError(it) })
    }
}

/**
 * The Boolean result is not read: any success emits true, which is all the zips in
 * setupSubscriptions wait for. Empty lists are still passed to the controller.
 */
fun sdkUnsubscribeFrom(app: ITFApplication, subscription: List<ITFSubscriptionInfo>) : Observable<Boolean> {
    return Observable.create<Boolean> { asyncEmitter ->
        startAfterSRSDKInitialized(app, {
            app.sdk.notificationsController.unsubscribeITF(subscription, object : Callback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    asyncEmitter.onNext(true)
                    asyncEmitter.onComplete()
                }

                override fun onFailure(throwable: Throwable) {
                    throwable.printStackTrace()
                    asyncEmitter.onError(throwable)
                }
            })
        }, { asyncEmitter.onError(it) })
    }
}
