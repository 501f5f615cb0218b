/*
 * Holds the address of one image shown by the gallery pager.
 */
package de.brilavia.itf.itfapplication.itfcommon.views

data class GalleryImage(val url: String)
