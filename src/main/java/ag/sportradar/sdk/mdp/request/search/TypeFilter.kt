/*
 * A text-term filter on the type property whose values are turned into document type strings
 * before serialization, so Contest is sent as MATCH. Its JSON shape matches StringFilter's.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.Gson
import com.google.gson.JsonObject

data class TypeFilter(
    override val filterValue: List<SearchResultType>
) : ResultFilter<List<SearchResultType>>() {
    override val filterProperty = ResultPropertyType.Type

    override fun toJsonObject(): JsonObject {
        val bodyObject = JsonObject()
        bodyObject.addProperty("name", "textTerm")
        bodyObject.addProperty("field", filterProperty.toPropertyName())
        bodyObject.add("values", Gson().toJsonTree(filterValue.map { it.toDocType() }))

        return bodyObject
    }
}
