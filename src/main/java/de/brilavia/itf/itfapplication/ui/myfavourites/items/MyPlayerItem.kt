/*
 * Wraps one Player as a list item, passing an empty string and -1, -1 to BaseDataItem.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.items

import de.brilavia.itf.itfapplication.models.settings.Player
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class MyPlayerItem(val player: Player) : BaseDataItem("", -1, -1)
