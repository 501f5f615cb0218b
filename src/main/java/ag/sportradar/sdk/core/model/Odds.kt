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

/**
 * True for a null comparison, or when all three of its odds lists are empty.
 */
fun OddsComparison?.isNullOrEmpty(): Boolean =
    this == null || (availableOdds.isEmpty() && bestOdds.isEmpty() && averageOdds.isEmpty())
