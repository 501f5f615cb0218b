/*
 * Specialises the HTTP request for JSON. An optional JsonElement body is sent as UTF-8
 * application/json, and gzip is requested explicitly. The response stream is parsed with Gson into
 * modelClass, using any type adapters from customDeserializers. getResponse parses the stream
 * (giving null when there is none), passes the model to handleParsedModel, and then calls the
 * onBeforeResponseReturned hook with the model, the built response and the headers.
 */
package ag.sportradar.sdk.http.request

import ag.sportradar.sdk.core.response.Response

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.concurrent.ExecutionException

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class JsonRequest<C, T : Response> constructor(val modelClass: Class<C>) :
    AbstractHTTPRequest<T>() {

    /**
     * Read anew on each getRequestBody call, so it must be set before call(); null means no body
     * is sent, except that POST gets an empty one from the base class.
     */
    private var jsonBody: JsonElement? = null

    fun setJsonBody(body: JsonElement?) {
        jsonBody = body
    }

    private val JsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * A fresh Gson is built on every parse; an adapter that registerTypeAdapter rejects is printed
     * and skipped, and parsing then goes on without it.
     */
    private fun getJsonDeserializer(): Gson {
        val gsonBuilder = GsonBuilder()
        customDeserializers().forEach {
            try {
                gsonBuilder.registerTypeAdapter(it.key, it.value)
            } catch (ex: IllegalArgumentException) {
                println("error with obfuscating key: ${it.key} or value: ${it.value}")
            }
        }
        return gsonBuilder.create()
    }

    open fun customDeserializers():Map<Type, Any> = emptyMap()

    @Throws(IOException::class)
    open fun getParsedModel(stream: InputStream?): C? {
        if (stream == null) {
            return null
        }
        val json = BufferedReader(InputStreamReader(stream))
        return getJsonDeserializer().fromJson(json, modelClass)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getHeaders(): Map<String, String> {
        // With Accept-Encoding set by hand, OkHttp does not decompress on its own, so the base
        // class's GZIPInputStream does the unwrapping.
        return mapOf("Accept-Encoding" to "gzip")
    }

    final override fun getRequestBody(): RequestBody? {
        return jsonBody?.let {
            val json = it.toString()
            json.toRequestBody(JsonMediaType)
        }
    }

    @Throws(IOException::class)
    final override fun getResponse(stream: InputStream?, headers: Headers?): T {
        val parsedModel = getParsedModel(stream)
        // The hook runs only after handleParsedModel returns, and it receives the same parsed
        // model.
        return handleParsedModel(parsedModel).also {
            onBeforeResponseReturned(parsedModel, it, headers)
        }
    }

    abstract fun handleParsedModel(model: C?): T

    protected open fun onBeforeResponseReturned(
        parsedModel: C?,
        response: T,
        headers: Headers?
    ) {
    }

}
