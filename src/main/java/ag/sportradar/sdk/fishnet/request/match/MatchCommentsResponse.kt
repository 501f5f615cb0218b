package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Comment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.response.Response

/**
 * Response holding the comments of a match
 */
data class MatchCommentsResponse(
    /** List of match comments */
    val comments: List<Comment<Contester>>
) : Response()
