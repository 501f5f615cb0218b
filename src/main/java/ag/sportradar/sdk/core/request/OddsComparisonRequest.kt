/*
 * Request whose call yields an OddsComparisonResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.OddsComparisonResponse

interface OddsComparisonRequest : Request<OddsComparisonResponse>
