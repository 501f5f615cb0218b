/*
 * Home and away prices, an optional draw price, and an optional bookmaker id for each price.
 */
package ag.sportradar.sdk.core.model

interface HomeAwayOddsOutcome : OddsOutcome {
    val home: Float

    val away: Float

    val draw: Float?

    val homeBookmakerId: Long?

    val awayBookmakerId: Long?

    val drawBookmakerId: Long?
}
