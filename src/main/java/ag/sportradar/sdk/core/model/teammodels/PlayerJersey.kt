package ag.sportradar.sdk.core.model.teammodels

/**
 * Look of one jersey: colours of its parts as given by the feed, its number and sleeve type.
 */
interface PlayerJersey {
    val key: String?
    val base: String?
    val sleeve: String?
    val longSleeve: String?
    val stripes: String?
    val horizontalStripes: String?
    val split: String?
    val number: String?
    val real: Boolean?
    val type: JerseyType?
}
