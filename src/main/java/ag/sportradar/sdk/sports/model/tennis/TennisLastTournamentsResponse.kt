/*
 * Carries the seasons map produced by a last-tournaments load.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.response.Response

internal class TennisLastTournamentsResponse constructor(val seasons: Map<Long, List<TennisTournament>>)
    : Response()
