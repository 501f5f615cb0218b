/*
 * Holds one period's point-flow state as mutable, nullable fields: its groups, the period index,
 * and each group's point items.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.dataClass

import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

/**
 * Being a data class, equality, hashCode and copy cover all three fields.
 */
data class PointFlowHelperClass (
        var groups: MutableList<PointFlowGroup<TennisTeam>>?,
        var periodIndex: Int?,
        var pointItems: MutableMap<PointFlowGroup<TennisTeam>, MutableList<PointFlowItem<TennisTeam, TennisPointType>>>?,
)
