/*
 * Request whose call yields a SportsResponse; it takes no type parameter.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.SportsResponse

interface SportsRequest : Request<SportsResponse>
