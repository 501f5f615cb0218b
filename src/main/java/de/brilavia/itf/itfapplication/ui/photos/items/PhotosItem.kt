/*
 * Wraps an optional Photo and its id as a banner list item that always has an empty title.
 */
package de.brilavia.itf.itfapplication.ui.photos.items

import de.brilavia.itf.itfapplication.models.photos.Photo
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem

class PhotosItem : BaseBannerItem {

    var photo : Photo? = null
    private var photoId : String? = null

    constructor(position : Int) : super("", position, -1)

    /**
     * This constructor passes -1 where the position-only constructor passes its position.
     */
    constructor(photo : Photo, photoId: String) :
            super("", -1, -1) {
        this.photo = photo
        this.photoId = photoId
    }

}
