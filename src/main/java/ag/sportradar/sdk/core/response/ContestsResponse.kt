package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Contest

/**
 * Wrapper for collection of [T] instances.
 *
 * @param contests list of objects of type [T]
 */
data class ContestsResponse<out T : Contest<*, *, *, *>>(
    val contests: List<T>
) : Response()
