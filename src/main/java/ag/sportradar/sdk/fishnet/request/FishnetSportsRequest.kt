/*
 * Fetches the sport configuration feed for a service id and turns each element of its data array
 * into an indexed sport. When the configuration has no config id yet, it also fills one in from
 * the feed. The resulting sports are then stored in the cross-request resolver.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.IndexedModel
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser

internal open class FishnetSportsRequest(
    config: FishnetConfiguration,
    private val serviceId: String? = null,
    modelResolver: CrossRequestModelResolver?,
    val environment: LoadableEnvironment
) :
    FishnetRequest<WrappedSportsResponse>(config, modelResolver) {
    /**
     * An explicitly passed serviceId takes priority. Otherwise the id from the configuration is
     * used, read on first use.
     */
    private val requestId: String by lazy {
        serviceId ?: config.serviceId
    }

    override val isTimezoneIndependantRequest: Boolean = true

    override fun getUrlPath(): String {
        return "config_sports/$requestId"
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): WrappedSportsResponse {
        // Take the config id from the feed when none is configured yet
        if (config.configId.isNullOrBlank()) {
            // This assigns to the configuration object itself, so later requests that share it see
            // the id. A null structure leaves the id null.
            config.configId = structure?.configId
        }

        // A missing array gives an empty list, and sports that fail to parse are dropped before
        // indexing. Indexes are therefore contiguous, and they are assigned before distinct runs.
        return WrappedSportsResponse((structure?.dataArray?.map {
            FishnetSportParser.parse(it.asJsonObject)
        }?.filterNotNull() ?: emptyList()).mapIndexed { index, it -> IndexedModel(it, index) }.distinct())
    }

    override fun storeToModelResolver(
        modelResolver: CrossRequestModelResolver,
        response: WrappedSportsResponse
    ) {
        // Turning the list into a set collapses equal entries before they are stored.
        modelResolver.storeSports(response.sports.toSet())
    }
}
