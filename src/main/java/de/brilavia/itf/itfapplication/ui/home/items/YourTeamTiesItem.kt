/*
 * Pairs a section title with one favourite-team tie as a your-team list row.
 */
package de.brilavia.itf.itfapplication.ui.home.items

import de.brilavia.itf.itfapplication.models.favourites.MyTeamTie
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class YourTeamTiesItem(title: String, val tie: MyTeamTie) :
    BaseDataItem(title, -1, -1)
