/*
 * Request whose call yields a RankingTablesResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.RankingTablesResponse

interface RankingTablesRequest : Request<RankingTablesResponse>
