/*
 * Defines the contract for a match between two teams, adding season, round, tournament, pitch,
 * weather and team fields to a detailed contest that can be subscribed to for notifications. The
 * loadGenericDetails overloads let callers that only know the wildcard MatchDetails type reach the
 * typed loadDetails. They do this by casting the params and callback, or the returned future, to
 * the match's own details type D. Generics are erased at runtime, so a mismatched details type
 * shows up only when the loaded value is used.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.ContestWithDetails
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable

interface Match<
        T : Team<*>,
        D : MatchDetails<*, T>,
        COV : DetailsCoverage,
        CS : MatchStatus,
        SCORE : TeamIntScoreWithPeriods<T, *>
        > : ContestWithDetails<T, D, COV, CS, SCORE>, NotificationSubscribable {

    val seasonId: Long
    val category: Category?
    val tournament: TeamTournament<*, *, *>?
    val roundId: Int?
    val roundName: String?
    val roundNameInitials: String?
    val round: MatchRound?
    val pitchCondition: PitchCondition?
    val team1: T
    val team2: T
    val nextMatchId: Long?
    val weather: MatchWeather?
    val currentPeriodIdx: Int?

    // Generic details are loaded through the typed loader; the casts are unchecked
    @Suppress("UNCHECKED_CAST")
    fun loadGenericDetails(
        params: DetailsParams<MatchDetails<*, *>>,
        callback: ValueChangeCallback<MatchDetails<*, *>>
    ): CallbackHandler = loadDetails(params as DetailsParams<D>, callback as ValueChangeCallback<D>)

    /**
     * Future-based variant: the SimpleFuture typed to D is cast back to the wildcard details type
     * for the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadGenericDetails(params: DetailsParams<MatchDetails<*, *>>): SimpleFuture<MatchDetails<*, *>> =
        loadDetails(params as DetailsParams<D>) as SimpleFuture<MatchDetails<*, *>>
}
