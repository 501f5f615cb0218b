package ag.sportradar.sdk.core.model

/**
 * All three lists are non-null; isNullOrEmpty tells whether a comparison holds any odds.
 */
interface OddsComparison {
    val availableOdds: List<Odds<OddsOutcome>>

    val bestOdds: List<Odds<OddsOutcome>>

    val averageOdds: List<Odds<OddsOutcome>>
}
