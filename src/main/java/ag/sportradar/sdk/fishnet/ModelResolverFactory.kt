/*
 * Supplies a new CrossRequestModelResolver on every call, built from the data source's
 * configuration, executor and environment as they are at that moment.
 */
package ag.sportradar.sdk.fishnet

internal class ModelResolverFactory(private val source: FishnetDataSource) : () -> CrossRequestModelResolver {
    override fun invoke(): CrossRequestModelResolver {
        return CrossRequestModelResolver(source.fishnetConfig, source.executor, source.environment)
    }
}
