package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetailsParams

/**
 * Entry point to the details-params builders. Each read returns a new, empty builder.
 */
object Params {

    val tennisPlayer: TennisPlayerDetailsParams
        get() = TennisPlayerDetailsParams()
}
