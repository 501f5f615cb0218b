/*
 * Holds a primary position's document, position and sport id fields, plus its name forms.
 */
package ag.sportradar.sdk.fishnet.model

data class FeedPrimaryPosition(
    val _doc: String,
    val _position: String,
    val _sportid: Long,
    val name: String,
    val shortname: String,
    val abbr: String
)
