package ag.sportradar.sdk.sports.model.tennis

/**
 * Helper class for getting Tennis Sport instance.
 */
object Tennis : TennisSport()
