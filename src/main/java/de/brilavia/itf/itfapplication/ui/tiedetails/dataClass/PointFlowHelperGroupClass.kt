/*
 * Concrete tennis PointFlowGroup whose properties are all overridden as mutable, nullable
 * constructor fields.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.dataClass

import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import java.util.Calendar

/**
 * Data-class hashCode follows these var fields, so changing an instance while it is a map key
 * breaks lookups.
 */
data class PointFlowHelperGroupClass (
        override var name: String?,
        override var groupStartingTeam: TennisTeam?,
        override var team1Score: Int?,
        override var team2Score: Int?,
        override var groupScoringTeam: TennisTeam?,
        override var active: Boolean?,
        override var timestamp: Calendar?,
        override var periodIndex: Int?
): PointFlowGroup<TennisTeam> {}
