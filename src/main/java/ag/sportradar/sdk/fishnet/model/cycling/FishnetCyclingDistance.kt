/*
 * Mutable CyclingDistance implementation whose properties keep their defaults, distance -1.0f,
 * until a caller assigns them.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingDistance

class FishnetCyclingDistance : CyclingDistance {
    override var distance: Float = -1.0f
    override var name: String = ""
    override var unit: String = ""
}
