/*
 * Wraps a possibly null list of ITF head-to-head records as a Response; the second constructor
 * also sets an expiry timestamp.
 */
package ag.sportradar.sdk.sports.itf

import ag.sportradar.sdk.core.response.Response

data class ITFHeadToHeadResponse(val data: List<ITFHeadToHead>?)
    : Response() {

    constructor(data: List<ITFHeadToHead>?, expiryTimestamp: Long?) : this(data) {
        this.expiryTimestamp = expiryTimestamp
    }
}
