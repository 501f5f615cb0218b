/*
 * Holds a mutable, nullable title and view and data type codes that default to -1.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview.items

open class BaseDataItem(
    var title: String? = "",
    val viewType: Int = -1,
    val dataType: Int = -1,
)
