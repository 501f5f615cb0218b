package ag.sportradar.sdk.core.model

/**
 * All three lists are declared non-null, yet OddsKt.isNullOrEmpty still null-checks each one.
 */
interface OddsComparison {
    val availableOdds: List<Odds<OddsOutcome>>

    val bestOdds: List<Odds<OddsOutcome>>

    val averageOdds: List<Odds<OddsOutcome>>
}
