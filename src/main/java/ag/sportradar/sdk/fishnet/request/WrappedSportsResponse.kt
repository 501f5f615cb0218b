package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.fishnet.IndexedModel

/**
 * A wrapper for a loadable response that returns all sports. Useful in constructing a list of sports.
 *
 * @property sports Sport list contained with index to maintain order.
 */
data class WrappedSportsResponse(val sports: List<IndexedModel<Sport<*, *, *, *, *>>>) : Response()
