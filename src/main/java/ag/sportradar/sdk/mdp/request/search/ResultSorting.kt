/*
 * Serializes one sort rule as a JSON object of the field name and the order name, for a suggestion
 * request's sorts array.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.JsonObject

data class ResultSorting(
    val sortProperty: ResultPropertyType,
    val sortOrder: SortOrder
) {
    internal fun toJsonObject(): JsonObject {
        val bodyObject = JsonObject()
        bodyObject.addProperty("field", sortProperty.toPropertyName())
        bodyObject.addProperty("order", sortOrder.typeToPropertyName())

        return bodyObject
    }
}
