/*
 * Home and away prices tied to one set number and a list of games.
 */
package ag.sportradar.sdk.core.model

interface HomeAwaySetGamesOddsOddsOutcome : HomeAwayOddsOutcome {
    val set: Int

    val games: List<Int>
}
