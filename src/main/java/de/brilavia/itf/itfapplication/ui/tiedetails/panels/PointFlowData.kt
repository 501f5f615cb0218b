/*
 * Holds the data for one row of the point-by-point list: both score strings, which team started,
 * whether the row is active, match data, and each team's point items.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import de.brilavia.itf.itfapplication.ui.views.PointFlowItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class PointFlowData(
        val team1Score: String,
        val team2Score: String,
        val team1StartingTeam: Boolean,
        val activeGroup: Boolean,
        val matchData: MatchData,
        val team1PointFlowItems: List<PointFlowItem>,
        val team2PointFlowItems: List<PointFlowItem>
) : BaseDataItem("", 1)
