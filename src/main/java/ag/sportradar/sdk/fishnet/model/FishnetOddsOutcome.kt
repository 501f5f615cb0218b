package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.OddsOutcome

/**
 * Base of the Fishnet odds outcomes. The id is -1 until assigned; subclasses compare prices only.
 */
abstract class FishnetOddsOutcome : OddsOutcome {
    var id: Long = -1L
}
