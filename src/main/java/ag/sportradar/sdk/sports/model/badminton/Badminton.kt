package ag.sportradar.sdk.sports.model.badminton

/**
 * The badminton sport instance.
 */
object Badminton : BadmintonSport()
