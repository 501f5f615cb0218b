package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage flags read from a match's "coverage" object; each reads false until the parser sets it.
 */
open class FishnetDetailsCoverage : DetailsCoverage {

    /**
     * The match's venue is known.
     */
    var hasVenue: Boolean = false

    /**
     * Live coverage (the scout) was dropped during the match.
     */
    var coverageAbandoned: Boolean = false

    /**
     * The feed gives ball positions ("ballspotting").
     */
    var hasBallCoordinate: Boolean = false
}
