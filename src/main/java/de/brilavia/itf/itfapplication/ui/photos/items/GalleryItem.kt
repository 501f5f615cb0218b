/*
 * Wraps an optional Gallery as a banner list item titled with the gallery's title.
 */
package de.brilavia.itf.itfapplication.ui.photos.items

import de.brilavia.itf.itfapplication.models.photos.Gallery
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

class GalleryItem : BaseBannerItem {

    var gallery : Gallery? = null

    /**
     * This constructor leaves gallery null and passes an empty title.
     */
    constructor(position: Int) : super("", position, -1)

    constructor(gallery: Gallery, position: Int) : super(gallery.title, position, -1) {
        this.gallery = gallery
    }
}
