/*
 * Wraps a non-null list of sports, with any type arguments, as a Response.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Sport

data class SportsResponse(
    val sports: List<Sport<*, *, *, *, *>>
) : Response() {
    /**
     * Also sets the inherited expiryTimestamp; data-class equals and copy ignore it.
     */
    constructor(sports: List<Sport<*, *, *, *, *>>, expiryTimestamp: Long?): this(sports){
        this.expiryTimestamp = expiryTimestamp
    }
}
