/*
 * HTTP failure that carries the response status code alongside its message.
 */
package ag.sportradar.sdk.http.exceptions

class HttpRequestException(val statusCode:Int, message: String): Exception(message)
