/*
 * Builds a Circuit from one JSON object by filling a new FishnetCircuit field by field. Numeric
 * fields arrive as strings and go through toIntOrNull, so a missing or non-numeric value leaves
 * that field null instead of failing. Only the id is read with no fallback, so the object must
 * carry it.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.fishnet.model.motorsport.FishnetCircuit
import ag.sportradar.sdk.fishnet.parser.CountryParser
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import com.google.gson.JsonObject

/**
 * Parses a JSON object to [Circuit] instance.
 */
internal object CircuitParser {

    fun mapToCircuit(obj: JsonObject): Circuit {

        // The coordinates come as one comma-separated string: "45.6,9.28" gives latitude 45.6 and
        // longitude 9.28, and a part that is missing or not a number leaves that value null.
        val coordinates = obj.getString("googlecoords")?.split(",")

        return FishnetCircuit().apply {

            // The one field read with no null handling, so "_id" must be present and numeric.
            id = obj["_id"].asLong
            name = obj.optString("name")
            description = obj.optString("description")
            debutYear = obj.getString("debut")?.toIntOrNull()
            length = obj.getString("length")?.toIntOrNull()
            laps = obj.getString("laps")?.toIntOrNull()
            url = obj.getString("url")
            leftCurves = obj.getString("curvesleft")?.toIntOrNull()
            rightCurves = obj.getString("curvesright")?.toIntOrNull()
            latitude = coordinates?.getOrNull(0)?.toFloatOrNull()
            longitude = coordinates?.getOrNull(1)?.toFloatOrNull()
            city = obj.optString("city")
            // The country is resolved in order: a "country" object, then a "cc" object, then the
            // "country" value read as a string and passed to createCountry.
            country = obj.optJsonObject("country")?.let(CountryParser::mapToCountry)
                        ?: obj.optJsonObject("cc").let { cc ->
                            if (cc != null) CountryParser.mapToCountry(cc)
                            else obj.getString("country")?.let(CountryParser::createCountry)
                        }
        }

    }

}
