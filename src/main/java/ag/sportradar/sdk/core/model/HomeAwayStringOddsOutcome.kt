/*
 * Home and away prices that carry an extra string value.
 */
package ag.sportradar.sdk.core.model

interface HomeAwayStringOddsOutcome : HomeAwayOddsOutcome {
    val extra: String
}
