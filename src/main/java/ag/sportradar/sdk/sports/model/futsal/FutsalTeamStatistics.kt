/*
 * Extends TeamStatistics with three card checks, each answering only yes or no.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface FutsalTeamStatistics : TeamStatistics {
    fun isYellowCards(): Boolean
    fun isYellowRedCards(): Boolean
    fun isRedCards(): Boolean
}
