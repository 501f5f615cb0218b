/*
 * Drivers, their statistics and the winner of a stage, typed only as general contesters and
 * statistics.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Statistics

interface StageDetailsWrapper {
    val driverStats: Map<Contester, List<Statistics>>?

    val drivers: List<Contester>?

    val winner: Contester?
}
