package ag.sportradar.sdk.sports.model.speedway

/**
 * Represents Speedway.
 */
object Speedway : SpeedwaySport()
