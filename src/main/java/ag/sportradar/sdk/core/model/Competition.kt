/*
 * A named competition of a sport, optionally nested under a parent competition.
 */
package ag.sportradar.sdk.core.model

interface Competition : SportRadarModel {
    val name: String

    val parent: Competition?

    val sport: Sport<*, *, *, *, *>
}
