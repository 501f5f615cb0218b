/*
 * Hands out the executor of the data source's environment, reading it anew on every invocation.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.ExecutorWrapper

internal class ExecutorProvider(private val dataSource: FishnetDataSource) : () -> ExecutorWrapper {

    override fun invoke(): ExecutorWrapper = dataSource.environment.executor

}
