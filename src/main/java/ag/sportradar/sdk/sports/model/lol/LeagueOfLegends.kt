package ag.sportradar.sdk.sports.model.lol

/**
 * Represents League of Legends.
 */
object LeagueOfLegends : LeagueOfLegendsSport()
