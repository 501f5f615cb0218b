/*
 * Base for an SDK entry point. It owns one executor and a list of data sources kept sorted by
 * priority, and it builds a single LoadableEnvironment from them and the callback caller. Every
 * controller gets that same environment, whether it is one of the four lazy ones or a
 * sport-specific one. Subclasses register data sources and may set a network throttle. destroy
 * resets and drops the sources and clears the contest controller's caches.
 */
package ag.sportradar.sdk.core

import ag.sportradar.sdk.core.concurrent.ExecutorWrapperImpl
import ag.sportradar.sdk.core.controller.CompetitionController
import ag.sportradar.sdk.core.controller.ContestController
import ag.sportradar.sdk.core.controller.ContesterController
import ag.sportradar.sdk.core.controller.FeedSearchController
import ag.sportradar.sdk.core.controller.SportSpecificsController
import ag.sportradar.sdk.core.controller.SportSpecificsControllerInitializer
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import org.slf4j.LoggerFactory
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

abstract class SRSDKBase(
    val callbackCaller: CallbackCaller,
    private val sportSpecificsInitializer: SportSpecificsControllerInitializer
) {
    private val logger = LoggerFactory.getLogger(SRSDKBase::class.java)
    val productName = "SRSDK"
    val productVersion = "3.8.29-ITF"
    abstract val userAgent: UserAgent
    protected val executor: ExecutorWrapper = ExecutorWrapperImpl()
    protected val dataSources: CopyOnWriteArrayList<DataSource> = CopyOnWriteArrayList()
    abstract val accurateTime: Date
    /**
     * Must stay below executor and dataSources, because property initializers run in declaration
     * order and an earlier spot would pass uninitialized values.
     */
    private val environment = LoadableEnvironment(executor, dataSources, callbackCaller)

    open fun destroy() {
        dataSources.forEach { dataSource ->
            dataSource.reset()
        }
        dataSources.clear()
        // Reading the lazy contestsController here creates it if it was never used.
        contestsController.clean()
        contestsController.cleanLiveOdds()
        contestsController.cleanOddsComparison()
    }

    /**
     * Gives the source the shared environment before it appears in the list, then appends it,
     * re-sorts by ascending priority and writes the result back in place; for example, priorities
     * [1, 5] plus a new 3 become [1, 3, 5].
     */
    protected fun registerDataSource(dataSource: DataSource) {
        dataSource.setupEnvironment(environment)
        logger.trace("Registering data source '${dataSource.name}' with priority ${dataSource.priority}.")
        dataSources.add(dataSource)
        val sources = dataSources.toTypedArray()
        if (sources.size > 1)
            sources.sortWith(compareBy<DataSource> { it.priority })
        sources.forEachIndexed { index, dataSource ->
            dataSources[index] = dataSource
        }
    }

    protected fun setupThrottle(rate: Double) {
        executor.setupThrottle(rate)
    }

    val contestsController by lazy { ContestController(environment) }
    val competitionController by lazy { CompetitionController(environment) }
    val contesterController by lazy { ContesterController(environment) }
    val feedSearchController by lazy { FeedSearchController(environment) }

    fun <CTRL : SportSpecificsController<*>> sportSpecificsController(sport: Sport<*, *, *, *, CTRL>): CTRL {
        return sportSpecificsInitializer.getForSport(sport, environment)
    }
}
