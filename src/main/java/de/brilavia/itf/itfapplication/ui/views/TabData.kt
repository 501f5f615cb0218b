/*
 * Holds one tab's title plus mutable selection and disabled flags.
 */
package de.brilavia.itf.itfapplication.ui.views

data class TabData(val title: String, var selected: Boolean = false, var disabled: Boolean = false)
