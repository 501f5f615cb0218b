/*
 * Builds country models either from a bare name or from a JSON object with an id and codes.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.fishnet.model.FishnetCountry
import ag.sportradar.sdk.fishnet.request.getString
import com.google.gson.JsonObject

internal object CountryParser {

    /**
     * Only the name is known here, so the id is -1 and the continent and both codes are null.
     */
    fun createCountry(name: String) = FishnetCountry(-1, name, null, null, null)

    fun mapToCountry(obj: JsonObject): FishnetCountry {
        val as2 = obj.getString("as2")
        // A present as2 value wins over a2 as the two-letter code.
        val a2 = as2 ?: obj.getString("a2")
        val a3 = obj.getString("a3")
        // A missing _id or name throws, while absent codes or continent become null.
        val id = obj.get("_id").asLong
        val name = obj.get("name").asString
        val continent = obj.getString("continent")
        return FishnetCountry(id, name, continent, a2, a3)
    }

}
