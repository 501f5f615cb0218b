/*
 * Wraps one RecentPlayer as a list item for TeamPlayersAdapter, with an empty title and -1 as the
 * view and data type.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.items

import de.brilavia.itf.itfapplication.models.teamdetails.RecentPlayer
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class TeamPlayerItem(val player: RecentPlayer) : BaseDataItem(title = "", viewType = -1, dataType = -1)
