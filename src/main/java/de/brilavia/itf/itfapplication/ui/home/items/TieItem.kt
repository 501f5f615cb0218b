package de.brilavia.itf.itfapplication.ui.home.items

import de.brilavia.itf.itfapplication.models.livescores.Section
import de.brilavia.itf.itfapplication.models.livescores.Tie
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

/**
 * Every field beyond title and view type is optional and set after construction; the base item's
 * third argument is always -1.
 */
class TieItem(title: String, viewType: Int) :
    BaseBannerItem(title, viewType, -1) {
        var tie: Tie? = null
        var section: Section? = null
        var btnTitle: String? = null
        var group: String? = null
        var drawsActivity: Class<*>? = null
        var zone: String? = null
        var year: String? = null
        var id: String? = null
        var isShowButton: Boolean = false

    constructor(title: String, viewType: Int, showButton: Boolean) : this(title, viewType) {
        this.isShowButton = showButton
    }
}
