/*
 * Request whose call yields a GenericResponse parameterised by the type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.response.GenericResponse

interface GenericRequest<T> : Request<GenericResponse<T>>
