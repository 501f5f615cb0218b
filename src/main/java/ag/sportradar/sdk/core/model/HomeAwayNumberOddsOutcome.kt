package ag.sportradar.sdk.core.model

/**
 * Home/away prices for a market with a number, such as a handicap or the set it is about.
 */
interface HomeAwayNumberOddsOutcome : HomeAwayOddsOutcome {
    val extra: Float
}
