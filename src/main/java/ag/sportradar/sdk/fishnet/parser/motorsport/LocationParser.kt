/*
 * Builds cycling stage endpoints from three optional JSON objects, taking each city from its
 * object's "value" and splitting the distance object's "value" on underscores into number and
 * unit; a missing object gives empty strings.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingDistance
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingEndpointLocations
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.cycling.CyclingEndpointLocations

import com.google.gson.JsonObject

internal object LocationParser {
    fun mapToEndpointLocations(
        departureJson: JsonObject?,
        arrivalJson: JsonObject?,
        distanceJson: JsonObject?
    ): CyclingEndpointLocations {
        val name = distanceJson?.optString("name")
        // "value" holds "<distance>_<unit>"
        val jsonValues = distanceJson
            ?.optString("value")
            ?.split("_")

        return FishnetCyclingEndpointLocations().also {
            it.departureCity = departureJson?.optString("value").orEmpty()
            it.arrivalCity = arrivalJson?.optString("value").orEmpty()
            it.distance = FishnetCyclingDistance().apply {
                this.name = name.orEmpty()
                // Example: "185.5_km" gives 185.5 and "km"; a non-numeric first part or a missing
                // object gives -1, and "185" with no underscore gives unit "185".
                this.distance = jsonValues?.firstOrNull()?.toFloatOrNull() ?: -1f
                this.unit = jsonValues?.lastOrNull().orEmpty()
            }
        }
    }
}
