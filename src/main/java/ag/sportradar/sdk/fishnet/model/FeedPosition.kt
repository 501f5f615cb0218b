/*
 * Holds a position's numeric id, its type string and three name forms.
 */
package ag.sportradar.sdk.fishnet.model

data class FeedPosition(
    val id: Long,
    val _type: String,
    val name: String,
    val shortname: String,
    val abbr: String
)
