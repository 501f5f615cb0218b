/*
 * Token resolver for the SDK's own Fishnet source. When MDP reports changed settings, it refreshes
 * the SDK's app settings, rebuilds the Fishnet configuration from the new feed config and
 * reapplies request throttling. It writes directly into fields of the SDK instance that created
 * it.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.mdp.MDPInitializer
import ag.sportradar.sdk.mdp.MDPResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver

internal class FishnetTokenResolver(mdpInitializer: MDPInitializer,
                                    private val sdk: AbstractSdk,
                                    private val source: FishnetDataSource,
                                    private val response: MDPResponse,
                                    accessToken: String,
                                    accurateTimeProvider: AccurateTimeProvider,
                                    executor: ExecutorWrapper) : MDPTokenResolver(accessToken, accurateTimeProvider, mdpInitializer, executor) {
    override fun onSettingsChanged(mdpResponse: MDPResponse) {
        sdk.logger.debug("Settings changed, updating data source...")
        // Assigned first because getFishnetConfig below reads the bookmaker fields from these
        // settings.
        sdk.appSettings = mdpResponse.appSettings.mapValues { it.value.asString }
        // Checked on the old config before it is replaced; in playback the shifted clock is kept,
        // otherwise a new clock starts from the new server timestamp.
        if (source.fishnetConfig.playbackTimestamp == null) sdk.accurateTimeProvider = AccurateTimeProvider(mdpResponse.serverTimestamp)
        source.fishnetConfig = sdk.getFishnetConfig(mdpResponse.feedConfig, sdk.appSettings, sdk.accurateTimeProvider, sdk.httpClient, sdk.userAgent)
        sdk.initThrottling(mdpResponse.feedConfig)
    }
}
