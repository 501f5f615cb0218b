/*
 * Mutable CyclingEndpointLocations implementation that pairs departure and arrival city names with
 * an optional distance, which stays null until assigned.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingDistance
import ag.sportradar.sdk.sports.model.cycling.CyclingEndpointLocations

class FishnetCyclingEndpointLocations : CyclingEndpointLocations {
    override var distance: CyclingDistance? = null
    override var departureCity: String = ""
    override var arrivalCity: String = ""
}
