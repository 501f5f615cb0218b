/*
 * Module-internal request type yielding a TennisLastTournamentsResponse; declares nothing else.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.request.Request

internal interface TennisLastTournamentsRequest : Request<TennisLastTournamentsResponse>
