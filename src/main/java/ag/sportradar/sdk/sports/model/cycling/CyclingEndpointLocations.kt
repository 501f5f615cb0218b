/*
 * Departure and arrival cities of a race, with an optional distance.
 */
package ag.sportradar.sdk.sports.model.cycling

interface CyclingEndpointLocations {
    val distance: CyclingDistance?

    val arrivalCity: String

    val departureCity: String
}
