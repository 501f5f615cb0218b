package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.ModelDetails

/**
 * Details of a season whose contests are of type C.
 */
interface SeasonDetails<C : Contest<*, *, *, *>> : ModelDetails
