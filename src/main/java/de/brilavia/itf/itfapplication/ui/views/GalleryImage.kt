package de.brilavia.itf.itfapplication.ui.views

/**
 * this is a simple example, showing and entry for [GalleryPager]
 */
data class GalleryImage(val url: String)
