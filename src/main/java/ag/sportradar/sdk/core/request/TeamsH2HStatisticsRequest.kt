/*
 * Request whose call yields a TeamsH2HStatisticsResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.TeamsH2HStatisticsResponse

interface TeamsH2HStatisticsRequest : Request<TeamsH2HStatisticsResponse>
