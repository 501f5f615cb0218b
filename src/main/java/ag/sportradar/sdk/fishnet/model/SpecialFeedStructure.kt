package ag.sportradar.sdk.fishnet.model

/**
 * Structure returned from fishnet feed.
 * @param T type of data model class.
 * @property data generic type of data model.
 */
class SpecialFeedStructure<out T>(
    id: Long,
    queryUrl: String,
    val data: T?
) : GenericFeedStructure(null, id, queryUrl)
