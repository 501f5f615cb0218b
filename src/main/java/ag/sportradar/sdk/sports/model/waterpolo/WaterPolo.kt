package ag.sportradar.sdk.sports.model.waterpolo

/**
 * Represents Water Polo.
 */
object WaterPolo : WaterPoloSport()
