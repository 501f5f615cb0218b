/*
 * Wraps one VideoData as a list item, with the same fixed BaseDataItem arguments as MyPlayerItem.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.items

import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class MyTeamVideoItem(val video: VideoData) : BaseDataItem("", -1, -1)
