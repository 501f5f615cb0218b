package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Contester

/**
 * Wrapper for collection of contester.
 *
 * @param contesters collection of [T] responses
 */
data class ContestersResponse<out T : Contester>(
    val contesters: List<T>
) : Response()
