/*
 * Splits a token into three dot-separated parts, decodes the middle part and parses its JSON into
 * JWT, yielding null otherwise.
 */
package ag.sportradar.sdk.mdp.security

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object JWTUtils {
    private fun getJsonBody(jwt: String) =
        jwt.split(Regex("\\.")).run {
            // Trailing empty parts are dropped, so a token ending in a dot can still count as
            // three.
            this.dropLastWhile { it.isEmpty() }.toTypedArray()
        }.run { if (this.size == 3) this else null }
            ?.let { Base64.decode(it[1])?.let { body ->
                JsonParser.parseString(String(body)).asJsonObject
            }
            }


    fun getJWT(token: String): JWT? = Gson().fromJson(getJsonBody(token), JWT::class.java)
}
