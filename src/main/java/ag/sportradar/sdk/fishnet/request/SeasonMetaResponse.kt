/*
 * Holds tournament, table and bracket ids as three non-null lists.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.response.Response

internal class SeasonMetaResponse(
        val tournamentIds: List<Long>,
        val tableIds: List<Long>,
        val bracketIds: List<Long>
) : Response()
