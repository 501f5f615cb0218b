/*
 * Carries the parsed vote count from a post, null when none parsed.
 */
package ag.sportradar.sdk.mdp.request.voting

import ag.sportradar.sdk.core.response.Response

data class PostVoteResponse(
    val vote: VoteCountInfo?
) : Response()
