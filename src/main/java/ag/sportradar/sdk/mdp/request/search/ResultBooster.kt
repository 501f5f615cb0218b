/*
 * Serializes one boost rule as a JSON object of field name, matched value and boost amount, for a
 * suggestion request's boosters array.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.JsonObject

data class ResultBooster(
    val boostProperty: ResultPropertyType,
    val boostValue: String,
    val boostAmount: Double
) {
    internal fun toJsonObject(): JsonObject {
        val bodyObject = JsonObject()
        bodyObject.addProperty("field", boostProperty.toPropertyName())
        bodyObject.addProperty("value", boostValue)
        bodyObject.addProperty("boost", boostAmount)

        return bodyObject
    }
}
