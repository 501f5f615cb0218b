/*
 * Token resolver shared by externally supplied data sources. When MDP reports changed settings, it
 * pushes Fishnet identifiers and fresh app settings into each source that accepts them.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.http.datasource.FishnetAwareDataSource
import ag.sportradar.sdk.http.datasource.SettingsAwareDataSource
import ag.sportradar.sdk.mdp.MDPInitializer
import ag.sportradar.sdk.mdp.MDPResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver

internal class SettingsSyncResolver(mdpInitializer: MDPInitializer,
                                    private val sources: Array<out DataSource>,
                                    private val configuration: FishnetConfiguration,
                                    accessToken: String,
                                    accurateTimeProvider: AccurateTimeProvider,
                                    executor: ExecutorWrapper)
    : MDPTokenResolver(accessToken, accurateTimeProvider, mdpInitializer, executor) {
    override fun onSettingsChanged(mdpResponse: MDPResponse) {
        sources.forEach {
            if (it is FishnetAwareDataSource) {
                // The identifiers come from the configuration captured at init, not from the new
                // response, so they stay the same across settings changes.
                it.clientId = configuration.clientId
                it.serviceId = configuration.serviceId
                it.configId = configuration.configId
            }
            if (it is SettingsAwareDataSource) {
                // Each settings-aware source gets its own newly converted string map built from
                // the new response.
                it.settings = mdpResponse.appSettings.mapValues { it.value.asString }

            }
        }
    }
}
