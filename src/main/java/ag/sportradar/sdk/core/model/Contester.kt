/*
 * A named contester in a sport, with an optional abbreviation.
 */
package ag.sportradar.sdk.core.model

interface Contester : SportRadarModel {
    val abbr: String?

    val name: String

    val sport: Sport<*, *, *, *, *>
}
