/*
 * Request contract whose result type is MotorsportSeasonsResponse; it declares nothing else.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.request.Request

interface MotorsportSeasonsRequest : Request<MotorsportSeasonsResponse>
