/*
 * Request whose call yields a TeamsSeasonStatisticsResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.TeamsSeasonStatisticsResponse

interface TeamSeasonStatisticsRequest : Request<TeamsSeasonStatisticsResponse>
