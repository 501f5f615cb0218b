package ag.sportradar.sdk.core.model

/**
 * Adds only capacity to Venue; name and city stay non-null.
 */
interface Stadium : Venue {
    /**
     * @return Capacity of the stadium. <code>null</code> if value can not be provided for given stadium
     **/
    val capacity: Int?
}
