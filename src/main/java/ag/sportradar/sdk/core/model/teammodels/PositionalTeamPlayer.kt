/*
 * Team player contract adding an optional position and an optional shirt number.
 */
package ag.sportradar.sdk.core.model.teammodels

interface PositionalTeamPlayer<out T : PlayerPosition, D : PlayerDetails> : TeamPlayer<D> {
    val position: T?
    val shirtNumber: Int?
}
