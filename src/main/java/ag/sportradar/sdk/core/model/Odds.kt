package ag.sportradar.sdk.core.model

interface Odds<T : OddsOutcome> : SportRadarModel, StateComparable {
    val marketType: String

    val bookmaker: Bookmaker?

    val active: Boolean

    /**
     * Nullability does not depend on getActive(), so check for null before reading prices.
     */
    val outcomes: T?
}
