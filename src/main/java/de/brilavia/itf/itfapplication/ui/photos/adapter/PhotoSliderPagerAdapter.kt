/*
 * Shows full-size, zoomable photos in a ViewPager, each with a description and a photographer
 * credit, taken from three parallel arrays passed to setData. instantiateItem inflates a page,
 * fills its texts, gives the PhotoView the photo id as its transition name and loads the image
 * with Glide. setPrimaryItem records the id of the page in front. When that page's image has
 * loaded, the hosting PhotoSliderActivity's postponed enter transition is started. For this, the
 * pager must live in that activity and setData must run before pages are created.
 */
package de.brilavia.itf.itfapplication.ui.photos.adapter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.PhotoSliderItemBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.photos.PhotoSliderActivity

class PhotoSliderPagerAdapter : PagerAdapter() {

    /**
     * All three arrays are indexed by page position, but getCount uses photosIds alone, so the
     * other two must be at least as long.
     */
    private var photosIds: Array<String>? = null
    private var descriptions: Array<String>? = null
    private var photographers: Array<String>? = null
    /**
     * Set by setPrimaryItem and compared in the Glide listener to decide which page starts the
     * enter transition.
     */
    private var primaryPhotoId: String? = null

    private fun bindPhotoView(binding: PhotoSliderItemBinding): PhotoView {
        return binding.photoSliderItemImageView
    }

    private fun getPhotoView(lazyPhotoView: Lazy<PhotoView>): PhotoView {
        return lazyPhotoView.value
    }

    private fun bindAuthorView(binding: PhotoSliderItemBinding): TextView {
        return binding.photoAuth
    }

    private fun getAuthorView(lazyAuthorView: Lazy<TextView>): TextView {
        return lazyAuthorView.value
    }

    private fun bindDescView(binding: PhotoSliderItemBinding): TextView {
        return binding.photoDesc
    }

    private fun getDescView(lazyDescView: Lazy<TextView>): TextView {
        return lazyDescView.value
    }

    /**
     * The object for a page is its root view, as returned by instantiateItem, so removing it from
     * the container is enough.
     */
    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
        container.removeView(anyObject as View)
    }

    override fun getCount(): Int {
        // Zero until setData runs, so the pager shows no pages.
        return photosIds?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PhotoSliderItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        val photoId = photosIds?.get(position)
        val description = descriptions?.get(position) ?: ""
        // The credit is the localized label and the name, joined by one space.
        val photographer = if (photographers != null) "%s %s".format(binding.root.getResources().getString(R.string.gallery_photographer), photographers?.get(position)) else ""
        val photoViewLazy = lazy { bindPhotoView(binding) }
        val photoAuthorLazy = lazy { bindAuthorView(binding) }
        val photoDescriptionLazy = lazy { bindDescView(binding) }
        getAuthorView(photoAuthorLazy).text = photographer
        // The credit is hidden when this position's name is null or empty, even though its text
        // already holds the label.
        getAuthorView(photoAuthorLazy).visibility = if (photographers?.get(position).isNullOrEmpty()) View.GONE else View.VISIBLE
        getDescView(photoDescriptionLazy).text = description
        // set the image view transition name to be the photo id
        ViewCompat.setTransitionName(getPhotoView(photoViewLazy), photoId)
        // Full-size images stay out of the memory cache but are kept on disk. With no animation or
        // transformation, the decoded image is shown as is.
        val options = RequestOptions()
        options.skipMemoryCache(true)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.dontAnimate()
        options.dontTransform()

        Glide.with(getPhotoView(photoViewLazy).context)
                .load(ITFSettings.config?.baseMediaUrl.orEmpty() + photoId + "/" + photoId + ".jpg")
                .apply(options).listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val handler = Handler(Looper.getMainLooper())
                        // Only the page whose transition name matches the primary id, ignoring
                        // case, starts the transition. While primaryPhotoId is null the comparison
                        // is false, so nothing starts.
                        if (getPhotoView(photoViewLazy).transitionName.equals(primaryPhotoId, ignoreCase = true)) {
                            // start the postponed enter transition shortly after the image has loaded
                            handler.postDelayed({ (getPhotoView(photoViewLazy).context as PhotoSliderActivity).supportStartPostponedEnterTransition() }, 300)
                        }
                        // Returning false lets Glide go on and put the drawable into the
                        // PhotoView.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning false keeps Glide's default failure handling for the target.
                        return false
                    }

                })
                .into(getPhotoView(photoViewLazy))

        // The page must add itself to the container; isViewFromObject later matches the returned
        // root by identity.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * The arrays are stored as given, without copying, and nothing here tells the pager that the
     * data changed.
     */
    fun setData(photosIds: Array<String>, photographers: Array<String>, desc: Array<String>) {
        this.photosIds = photosIds
        this.photographers = photographers
        this.descriptions = desc
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, anyObject: Any) {
        super.setPrimaryItem(container, position, anyObject)
        // The id of the page the pager reports as current; a later image load for that page starts
        // the transition.
        primaryPhotoId = photosIds?.get(position)
    }

    override fun isViewFromObject(view: View, anyObject: Any): Boolean {
        return view === anyObject
    }
}
