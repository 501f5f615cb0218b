/*
 * Exposes the fixed view-type value -123 through a read-only property.
 */
package de.brilavia.itf.itfapplication.itfcommon.baseviews

object FooterItemType {
    private const val defaultType = -123

    val DEFAULT_TYPE get() = defaultType
}
