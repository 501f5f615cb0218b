/*
 * Runs one blocking OkHttp exchange as a template. call() first runs the onBeforeRequest hook,
 * then builds the request from the URL, method, headers and body that subclasses supply, and
 * executes it. It unwraps gzip when the response declares it and hands the stream and headers to
 * getResponse. A non-success status raises HttpRequestException with the body text instead of
 * being deserialized. Timings go to metricRequest, which by default only logs at trace level.
 */
package ag.sportradar.sdk.http.request

import ag.sportradar.sdk.core.request.NetworkRequest
import ag.sportradar.sdk.core.request.Request
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.http.exceptions.HttpRequestException

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class AbstractHTTPRequest<T : Response> : Request<T>, NetworkRequest {

    private companion object {
        private val logger: Logger = LoggerFactory.getLogger(AbstractHTTPRequest::class.java)
    }

    /**
     * The response body is closed once this returns, so implementations must finish reading the
     * stream before returning; the stream arrives already gunzipped when the server sent gzip.
     */
    @Throws(IOException::class)
    abstract fun getResponse(stream: InputStream?, headers: Headers?): T

    @Throws(InterruptedException::class, ExecutionException::class)
    open fun onBeforeRequest() {}

    /**
     * requestMillis runs from just after onBeforeRequest until deserialization starts, so it
     * covers the network call and the status check; for a start at 1000, deserialization from 1250
     * and an end at 1300, this gets 250 and 50.
     */
    protected open fun metricRequest(
        url: String,
        requestMillis: Long,
        deserializationMillis: Long,
        headers: Headers?
    ) {
        logger.trace(
            "Returning response for {} (deserialization took {}ms, whole request: {}ms).",
            url, deserializationMillis, requestMillis
        )
    }

    enum class RequestMethod {
        GET, POST, PUT, DELETE
    }

    abstract fun getUrl(): String

    abstract fun getMethod(): RequestMethod

    open fun getRequestBody(): RequestBody? = null

    abstract fun getHttpClient(): OkHttpClient

    @Throws(InterruptedException::class, ExecutionException::class)
    abstract fun getHeaders(): Map<String, String>

    final override fun call(): T {
        onBeforeRequest()
        val requestStartTime = System.currentTimeMillis()

        // The upper-case name is used both for the POST check below and as the method string given
        // to OkHttp.
        val method = getMethod().toString().uppercase()
        val url = getUrl()
        logger.trace("Executing {} {} in thread {}.", method, url, Thread.currentThread().name)

        var headers: Headers? = null
        // POST requests always need a body, fall back to an empty one
        val requestBody = if (method == "POST") {
            val body = getRequestBody()
            // The empty fallback body has no media type.
            body ?: "".toRequestBody(null)
        } else {
            getRequestBody()
        }

        val request = okhttp3.Request.Builder()
            .url(url)
            .headers(getHeaders().toHeaders())
            .method(method, requestBody)
            .build()

        val response = getHttpClient().newCall(request).execute()

        // The header is matched case-insensitively; an absent header or response counts as not
        // gzipped.
        val gzipped = response?.header("Content-Encoding")?.equals("gzip", true) ?: false

        val stream: InputStream? = when {
            gzipped -> GZIPInputStream(response?.body?.byteStream())
            else -> response?.body?.byteStream()
        }

        if (response != null && !response.isSuccessful) {
            // use() reads the whole error body and closes it before the throw; when there is no
            // stream, the message shows "/" as the reason.
            val reason: String? = stream?.bufferedReader()?.use(BufferedReader::readText)

            throw HttpRequestException(
                response.code,
                "Unexpected code ${response.code}, reason: ${reason
                    ?: "/"}, message: ${response.message}"
            )
        }

        val deserializationStartTime = System.currentTimeMillis()

        // The local headers variable is never assigned, so this falls back to null only when there
        // is no response.
        val result = getResponse(stream, response?.headers ?: headers)

        val deserializationEndTime = System.currentTimeMillis()
        // Closing only after getResponse keeps the stream readable during deserialization.
        response?.body?.close()
        metricRequest(
            url = url,
            requestMillis = deserializationStartTime - requestStartTime,
            deserializationMillis = deserializationEndTime - deserializationStartTime,
            headers = response?.headers ?: headers
        )
        return result
    }

}
