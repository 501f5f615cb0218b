/*
 * A bookmaker model whose name and url may each be null.
 */
package ag.sportradar.sdk.core.model

interface Bookmaker : SportRadarModel, StateComparable {
    val name: String?

    val url: String?
}
