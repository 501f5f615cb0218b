/*
 * Turns a stadium JSON object into an anonymous Stadium whose fields are read once, when it is
 * created, using the optional-value helpers. The country is built only when a "country" name
 * exists, and its codes and continent come from the stadium object first and from its nested "cc"
 * object second.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.fishnet.model.FishnetCountry
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

internal object StadiumParser {

    fun mapToStadium(obj: JsonObject): Stadium {
        return object : Stadium {

            override val id: Long = obj.optLong("_id")
            override val name: String = obj.optString("name")
            override val city: String = obj.optString("city")

            /**
             * A missing "country" key gives a null country, even if "cc" holds country codes.
             */
            override val country: FishnetCountry? =
                obj.getString("country")?.let { name ->
                    val alpha2 = obj.getString("as2")
                        ?: obj.getString("a2")
                        ?: obj.optJsonObject("cc")?.let { it.getString("as2") }
                        ?: obj.optJsonObject("cc")?.let { it.getString("a2") }

                    // The country id comes only from "cc", and it falls back to 0 when "cc" is
                    // missing.
                    val countryId = obj.optJsonObject("cc")?.let { it.optLong("_id", 0L) } ?: 0L
                    val continent = obj.getString("continent")
                        ?: obj.optJsonObject("cc")?.getString("continent")

                    // As with alpha2, a top-level "a3" wins over the nested one.
                    val alpha3 = obj.getString("a3") ?: obj.optJsonObject("cc")?.getString("a3")

                    FishnetCountry(
                        id = countryId,
                        name = name,
                        continent = continent,
                        countryCode = alpha2,
                        countryAbbr = alpha3
                    )
                }

            override val capacity: Int = obj.optInt("capacity")
        }
    }
}
