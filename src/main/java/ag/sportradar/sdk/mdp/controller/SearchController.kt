/*
 * Turns match-day, free-text search and suggestion queries into MDP request objects and runs them
 * on the shared executor. Each query comes in two forms. The future-returning form passes a null
 * callback to its twin and calls getFuture() on the handler that comes back. The callback form
 * does the work in a fixed order: collect filters, map the sport to a numeric id, and build the
 * request with the current langCode and the shared resolver, HTTP client and user agent. It then
 * wraps the request in a CallbackFutureTask, submits it, and returns an MDPCallbackHandler.
 */
package ag.sportradar.sdk.mdp.controller

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.search.LicenceFilter
import ag.sportradar.sdk.mdp.request.search.MDPMatchdayQueryRequest
import ag.sportradar.sdk.mdp.request.search.MDPSearchRequest
import ag.sportradar.sdk.mdp.request.search.MDPSearchResponse
import ag.sportradar.sdk.mdp.request.search.MDPSuggestionRequest
import ag.sportradar.sdk.mdp.request.search.ResultBooster
import ag.sportradar.sdk.mdp.request.search.ResultFilter
import ag.sportradar.sdk.mdp.request.search.ResultSorting
import ag.sportradar.sdk.sports.model.americanfootball.isAmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.isAussieRules
import ag.sportradar.sdk.sports.model.badminton.isBadminton
import ag.sportradar.sdk.sports.model.bandy.isBandy
import ag.sportradar.sdk.sports.model.baseball.isBaseball
import ag.sportradar.sdk.sports.model.basketball.isBasketball
import ag.sportradar.sdk.sports.model.beachvolley.isBeachVolley
import ag.sportradar.sdk.sports.model.cycling.isCycling
import ag.sportradar.sdk.sports.model.darts.isDarts
import ag.sportradar.sdk.sports.model.fieldhockey.isFieldHockey
import ag.sportradar.sdk.sports.model.floorball.isFloorball
import ag.sportradar.sdk.sports.model.futsal.isFutsal
import ag.sportradar.sdk.sports.model.handball.isHandball
import ag.sportradar.sdk.sports.model.icehockey.isIceHockey
import ag.sportradar.sdk.sports.model.motorsport.formulaone.isFormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isMoto2
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isMoto3
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isMotoGP
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isSuperbike
import ag.sportradar.sdk.sports.model.motorsport.nascar.isNascar
import ag.sportradar.sdk.sports.model.motorsport.rally.isRally
import ag.sportradar.sdk.sports.model.pesapallo.isPesapallo
import ag.sportradar.sdk.sports.model.rugby.isRugby
import ag.sportradar.sdk.sports.model.snooker.isSnooker
import ag.sportradar.sdk.sports.model.soccer.isSoccer
import ag.sportradar.sdk.sports.model.speedway.isSpeedway
import ag.sportradar.sdk.sports.model.squash.isSquash
import ag.sportradar.sdk.sports.model.tabletennis.isTableTennis
import ag.sportradar.sdk.sports.model.tennis.isTennis
import ag.sportradar.sdk.sports.model.volleyball.isVolleyball
import ag.sportradar.sdk.sports.model.waterpolo.isWaterPolo

import java.util.Date

import okhttp3.OkHttpClient

/**
 * Declared open so it can be subclassed. Every constructor dependency is shared by all requests
 * this controller builds, and a null tokenResolver is forwarded to the requests unchanged.
 */
open class SearchController(
    private val executorService: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent,
    langCode: String
) {

    /**
     * Each request builder reads this at call time, so assigning a new value only affects requests
     * created afterwards. Requests already built keep the string they were given.
     */
    var langCode = langCode

    /**
     * Filters meant for every request regardless of caller. It returns an empty list, so plain
     * variants send an empty filter list and advanced variants send exactly the caller's filters.
     */
    private fun getClientFilters(): List<LicenceFilter> {
        return listOf()
    }

    // Sports that are not known to the search backend map to 0
    private fun mapToSportId(sport: Sport<*, *, *, *, *>?): Long {
        // Starts at 0, so a null sport, which skips the let block entirely, gives the same id as a
        // sport no branch recognises.
        var sportId = 0L

        sport?.let {
            // Branches are tested top to bottom and the first true predicate wins. A soccer sport
            // therefore returns 1 without the later checks being evaluated, and a sport matching
            // two predicates would get the earlier id.
            sportId = when {
                it.isSoccer() -> 1L
                it.isBasketball() -> 2L
                it.isBaseball() -> 3L
                it.isIceHockey() -> 4L
                it.isTennis() -> 5L
                it.isHandball -> 6L
                it.isFloorball() -> 7L
                it.isRally() -> 101L
                it.isSuperbike() -> 100L
                it.isNascar() -> 70L
                it.isMoto3() -> 69L
                it.isMoto2() -> 68L
                it.isMotoGP() -> 67L
                it.isFormulaOne() -> 40L
                it.isSpeedway() -> 11L
                it.isRugby -> 12L
                it.isAussieRules() -> 13L
                it.isBandy() -> 15L
                it.isAmericanFootball() -> 16L
                it.isSnooker() -> 19L
                it.isTableTennis() -> 20L
                it.isCycling -> 17L
                it.isDarts() -> 22L
                it.isVolleyball -> 23L
                it.isFieldHockey() -> 24L
                it.isWaterPolo() -> 26L
                it.isFutsal -> 29L
                it.isBadminton() -> 31L
                it.isBeachVolley() -> 34L
                it.isSquash -> 37L
                it.isPesapallo() -> 61L
                else -> 0L
            }
        }

        return sportId
    }

    /**
     * Forwards to the callback overload with a null callback, so the result can only be read
     * through the returned SimpleFuture.
     */
    fun matchDay(
        query: String,
        fromDate: Date? = null,
        toDate: Date? = null,
        sport: Sport<*, *, *, *, *>? = null
    ): SimpleFuture<MDPSearchResponse> {
        // The trailing null selects the five-parameter callback overload, because this overload
        // has only four parameters.
        return matchDay(query, fromDate, toDate, sport, null).getFuture()
    }

    fun matchDayAdvanced(
        query: String,
        fromDate: Date? = null,
        toDate: Date? = null,
        sport: Sport<*, *, *, *, *>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null
    ): SimpleFuture<MDPSearchResponse> {
        return matchDayAdvanced(query, fromDate, toDate, sport, filters, sorting, null).getFuture()
    }

    /**
     * offset and limit default to 0 and 20 and become the request's from and size. No range check
     * happens here, so negative or zero values reach the request as given.
     */
    fun search(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        offset: Int = 0,
        limit: Int = 20
    ): SimpleFuture<MDPSearchResponse> {
        return search(query, sport, offset, limit, null).getFuture()
    }

    fun searchAdvanced(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        offset: Int = 0,
        limit: Int = 20,
        boosters: List<ResultBooster>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null
    ): SimpleFuture<MDPSearchResponse> {
        return searchAdvanced(query, sport, offset, limit, boosters, filters, sorting, null).getFuture()
    }

    /**
     * Suggestions default to 10 results, where search defaults to 20.
     */
    fun suggestions(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        limit: Int = 10
    ): SimpleFuture<MDPSearchResponse> {
        return suggestions(query, sport, limit, null).getFuture()
    }

    fun suggestionsAdvanced(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        limit: Int = 10,
        boosters: List<ResultBooster>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null
    ): SimpleFuture<MDPSearchResponse> {
        return suggestionsAdvanced(query, sport, limit, boosters, filters, sorting, null).getFuture()
    }

    fun matchDay(
        query: String,
        fromDate: Date? = null,
        toDate: Date? = null,
        sport: Sport<*, *, *, *, *>? = null,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        val filters = getClientFilters()
        // The caller's callback is wrapped once, and the same wrapper goes to both the task and
        // the returned handler. A null callback leaves this null for both.
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        val request = MDPMatchdayQueryRequest(
            query,
            mapToSportId(sport),
            fromDate,
            toDate,
            langCode,
            filters = filters,
            sorts = null,
            resolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        // The task combines the request, the wrapped callback and the callbackCaller. It is
        // submitted to the same executor the request itself was given.
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        // The handler keeps the wrapped callback, the executor's future and the task together. The
        // future-based overloads call getFuture() on this handler to get their return value.
        return MDPCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Same flow as matchDay, except that caller filters are appended to the client filters and
     * sorting is forwarded instead of null.
     */
    fun matchDayAdvanced(
        query: String,
        fromDate: Date? = null,
        toDate: Date? = null,
        sport: Sport<*, *, *, *, *>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        // A null filter list counts as empty, and client filters come first. With
        // getClientFilters() returning an empty list and filters = [f1, f2], the request receives
        // [f1, f2]. It never receives null.
        val allFilters = getClientFilters() + (filters ?: emptyList())
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        val request = MDPMatchdayQueryRequest(
            query,
            mapToSportId(sport),
            fromDate,
            toDate,
            langCode,
            filters = allFilters,
            sorts = sorting,
            resolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        return MDPCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Sends only the client filters, with boosters and sorts fixed to null.
     */
    fun search(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        offset: Int = 0,
        limit: Int = 20,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        val filters = getClientFilters()
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        // offset and limit are renamed here: the request receives them as from and size.
        val request = MDPSearchRequest(
            query,
            mapToSportId(sport),
            from = offset,
            size = limit,
            lang = langCode,
            boosters = null,
            filters = filters,
            sorts = null,
            resolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        return MDPCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Boosters and sorting pass through unchanged, null included. Only filters are normalised to a
     * non-null list.
     */
    fun searchAdvanced(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        offset: Int = 0,
        limit: Int = 20,
        boosters: List<ResultBooster>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        // Same merge as in matchDayAdvanced. With client filters empty, a null filters argument
        // yields an empty list.
        val allFilters = getClientFilters() + (filters ?: emptyList())
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        val request = MDPSearchRequest(
            query,
            mapToSportId(sport),
            from = offset,
            size = limit,
            lang = langCode,
            boosters = boosters,
            filters = allFilters,
            sorts = sorting,
            resolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        return MDPCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Like search, this fixes boosters and sorts to null and uses only the client filters.
     */
    fun suggestions(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        limit: Int = 10,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        val filters = getClientFilters()
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        // The fifth positional argument is the boosters slot, which the plain variant leaves null.
        // This request type names its resolver parameter tokenResolver rather than resolver.
        val request = MDPSuggestionRequest(
            query,
            mapToSportId(sport),
            limit,
            langCode,
            null,
            filters = filters,
            sorts = null,
            tokenResolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        return MDPCallbackHandler(callbackImpl, future, task)
    }

    /**
     * Combines the suggestion limit with the full set of boosters, filters and sorting options
     * used by searchAdvanced.
     */
    fun suggestionsAdvanced(
        query: String,
        sport: Sport<*, *, *, *, *>? = null,
        limit: Int = 10,
        boosters: List<ResultBooster>? = null,
        filters: List<ResultFilter<*>>? = null,
        sorting: List<ResultSorting>? = null,
        callback: Callback<MDPSearchResponse>?
    ): CallbackHandler {
        // As in the other advanced variants, caller filters follow the client filters and null
        // contributes nothing.
        val allFilters = getClientFilters() + (filters ?: emptyList())
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        val request = MDPSuggestionRequest(
            query,
            mapToSportId(sport),
            limit,
            langCode,
            boosters,
            filters = allFilters,
            sorts = sorting,
            tokenResolver = tokenResolver,
            executor = executorService,
            httpClient = httpClient,
            userAgent = userAgent
        )
        val task = CallbackFutureTask(request, callbackImpl, callbackCaller)
        val future = executorService.submit(task)
        // Returned right after submission, so the request may still be queued or running when the
        // caller receives the handler.
        return MDPCallbackHandler(callbackImpl, future, task)
    }
}
