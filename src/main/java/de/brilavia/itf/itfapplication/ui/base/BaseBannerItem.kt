package de.brilavia.itf.itfapplication.ui.base

import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

/**
 * The -1 defaults for viewType and spanSize are handed to BaseDataItem unchanged.
 */
open class BaseBannerItem(
    title: String,
    viewType: Int = -1,
    spanSize: Int = -1
) : BaseDataItem(title, viewType, spanSize) {
    var bannerId = ""
}
