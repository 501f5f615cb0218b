/*
 * Wraps a single nullable tournament stage of type T as a Response.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.TournamentStage

data class StageResponse<T: TournamentStage>(
    val stage: T?
): Response() {
    /**
     * Also sets the inherited expiryTimestamp, which equals and copy ignore.
     */
    constructor(stage: T?, expiryTimestamp: Long?): this(stage){
        this.expiryTimestamp = expiryTimestamp
    }
}
