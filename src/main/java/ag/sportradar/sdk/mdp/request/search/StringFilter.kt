/*
 * Serializes a text-term filter as a JSON object of name, field name and the list of accepted
 * string values, for a suggestion request's filters array.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.Gson
import com.google.gson.JsonObject

data class StringFilter(
    override val filterProperty: ResultPropertyType,
    override val filterValue: List<String>
) : ResultFilter<List<String>>() {
    override fun toJsonObject(): JsonObject {
        val bodyObject = JsonObject()
        bodyObject.addProperty("name", "textTerm")
        bodyObject.addProperty("field", filterProperty.toPropertyName())
        bodyObject.add("values", Gson().toJsonTree(filterValue))

        return bodyObject
    }
}
