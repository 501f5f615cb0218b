/*
 * Request whose call yields an OddsResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.OddsResponse

interface OddsRequest : Request<OddsResponse>
