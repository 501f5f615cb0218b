/*
 * Groups an executor wrapper, a list of data sources and a callback caller into one value.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.datasource.DataSource

class LoadableEnvironment(
    val executor: ExecutorWrapper,
    val dataSources: List<DataSource>,
    val callbackCaller: CallbackCaller
)
