/*
 * Wraps a raw feed JSON response and reads fields from it on demand. Each property is lazy and is
 * worked out once, then cached. Most fields come from the first entry of the "doc" array.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonArray
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

open class GenericFeedStructure(
    obj: JsonObject?,
    age: Long? = null,
    url: String? = null
) {

    /**
     * A url passed in takes priority over the JSON "queryUrl".
     */
    val queryUrl by lazy { url ?: obj?.optString("queryUrl") }
    val docs by lazy { obj?.optJsonObjArray("doc") }
    /**
     * An explicit age takes priority over the first doc's "_maxage".
     */
    val maxAge by lazy { age ?: docs?.firstOrNull()?.get("_maxage")?.asLong }
    /**
     * Defaults to "1" when there are no docs or no "_configid".
     */
    val configId by lazy { (docs?.firstOrNull()?.get("_configid")?.asString) ?: "1" }
    val dataEl by lazy { docs?.firstOrNull()?.get("data") }
    /**
     * Both dataObj and dataArray read the same "data" element.
     */
    val dataObj by lazy { dataEl?.asJsonObject() }
    val dataArray by lazy { dataEl?.asJsonArray() }

    val total by lazy { obj?.get("total")?.asInt() }
    val hits by lazy { obj?.optJsonObjArray("hits") }
}
