package ag.sportradar.sdk.sports.model.motorsport

/**
 * A motorsport race whose driver and statistics types do not matter to the caller.
 */
typealias AnyMotorsportRace = MotorsportRace<*, *>
