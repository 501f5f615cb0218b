/*
 * Fetches a season's fixtures by handing both the URL path and the parsing of the feed structure
 * to an inner stats-fixtures request built from the same arguments.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure

/**
 * Loads all fixtures of a season, of every stage, from the season's stats fixtures feed.
 */
internal class FishnetSeasonFixturesRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetRequest<SeasonFixturesResponse>(config, resolver) {

    /**
     * Built once at construction with null as its third argument, so the URL and the parsed result
     * come from one delegate.
     */
    private val statsFixtures = FishnetSeasonStatsFixturesRequest(seasonId, sport, null, config, resolver, environment)

    override fun getUrlPath() = statsFixtures.getUrlPath()

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonFixturesResponse =
        statsFixtures.handleParsedModel(structure)
}
