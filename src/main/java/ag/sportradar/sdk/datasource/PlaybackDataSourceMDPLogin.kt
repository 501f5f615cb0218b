/*
 * After the inherited MDP JWT check, sets the Fishnet config's headers to a fresh map holding only
 * a bearer Authorization header built from the resolver's current token.
 */
package ag.sportradar.sdk.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.mdp.MDPTokenResolver

open class PlaybackDataSourceMDPLogin(
    originalDatasource: FishnetDataSource,
    resolver: MDPTokenResolver?,
    executor: ExecutorWrapper
) : DataSourceWithMDPLogin<FishnetDataSource>(originalDatasource, resolver, executor) {

    override fun verifyMDPJWTToken() {
        super.verifyMDPJWTToken()
        originalDatasource.fishnetConfig.additionalHeaders = mutableMapOf("Authorization" to "Bearer ${tokenResolver?.currentToken}")
    }

}
