/*
 * Ties the wrapped Fishnet source's headers to the MDP token: every refresh runs the base refresh
 * first, then writes a bearer Authorization header.
 */
package ag.sportradar.sdk.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.mdp.MDPTokenResolver

open class FishnetDataSourceMDPLogin(
    originalDatasource: FishnetDataSource,
    resolver: MDPTokenResolver?,
    executor: ExecutorWrapper
) : TokenRefreshingDataSource<FishnetDataSource>(originalDatasource, resolver, executor) {

    override fun refreshToken() {
        super.refreshToken()
        // Assigns a new map, dropping any earlier extra headers.
        wrappedDataSource.fishnetConfig.additionalHeaders =
            mutableMapOf("Authorization" to "Bearer ${tokenResolver?.currentToken}")
    }

}
