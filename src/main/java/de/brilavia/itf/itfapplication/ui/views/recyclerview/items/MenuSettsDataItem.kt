/*
 * Adds a required splitItems flag and passes the view and data types through to the base item.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview.items

open class MenuSettsDataItem(
    viewType: Int = -1,
    dataType: Int = -1,
    val splitItems: Boolean
) : BaseDataItem(viewType = viewType, dataType = dataType)
