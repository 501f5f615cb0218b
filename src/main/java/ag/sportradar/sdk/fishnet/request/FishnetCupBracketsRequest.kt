/*
 * Loads the cup bracket with the given id and turns the feed's data object into a cup roster. The
 * parser receives the resolver, the configuration, the configuration's accurate time provider and
 * the loadable environment given to this request. A missing parsed model or data object yields a
 * response wrapping null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CupRosterParser

/**
 * isTimezoneIndependantRequest is not overridden here, so the base class value applies, unlike in
 * the category requests.
 */
internal open class FishnetCupBracketsRequest(private val bracketId: Long,
                                              modelResolver: CrossRequestModelResolver?,
                                              config: FishnetConfiguration,
                                              private val environment: LoadableEnvironment
) : FishnetRequest<CupRosterResponse>(config, modelResolver) {

    override fun getUrlPath(): String {
        // Example: bracket id 7 gives stats_cup_brackets/7.
        return "stats_cup_brackets/$bracketId"
    }

    override fun handleParsedModel(parsedModel: GenericFeedStructure?): CupRosterResponse {
        return CupRosterResponse(parsedModel?.let {
            it.dataObj?.let { roster ->
                CupRosterParser.createCupRoster(
                    obj = roster,
                    resolver = modelResolver,
                    timeProvider = config.accurateTimeProvider,
                    environment = environment,
                    config = config
                )
            }
        })
    }
}
