/*
 * Loaded tournament details: its seasons and the active season, either of which may be null.
 */
package ag.sportradar.sdk.core.model

interface TournamentDetails<S : Season> : ModelDetails {
    val seasons: List<S>?

    val activeSeason: S?
}
