package ag.sportradar.sdk.http.response

import ag.sportradar.sdk.core.response.Response

/**
 * The response of a request whose reply carries no data.
 */
class EmptyResponse : Response()
