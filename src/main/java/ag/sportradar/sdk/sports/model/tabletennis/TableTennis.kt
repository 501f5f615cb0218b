package ag.sportradar.sdk.sports.model.tabletennis

/**
 * Helper class for getting TableTennis Sport instance.
 */
object TableTennis : TableTennisSport()
