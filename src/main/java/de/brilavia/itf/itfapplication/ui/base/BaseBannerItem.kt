package de.brilavia.itf.itfapplication.ui.base

import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

/**
 * The -1 defaults for viewType and dataType are handed to BaseDataItem unchanged.
 */
open class BaseBannerItem(
    title: String,
    viewType: Int = -1,
    dataType: Int = -1
) : BaseDataItem(title, viewType, dataType) {
    var bannerId = ""
}
