/*
 * Wraps a nullable list of tournament stages of type T as a Response.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.TournamentStage

data class StagesResponse<T: TournamentStage>(
    val stages: List<T>?
): Response() {
    /**
     * Also sets the inherited expiryTimestamp; data-class equals and copy ignore it.
     */
    constructor(stages: List<T>?, expiryTimestamp: Long?): this(stages){
        this.expiryTimestamp = expiryTimestamp
    }
}
