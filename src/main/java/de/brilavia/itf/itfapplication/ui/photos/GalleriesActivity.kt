/*
 * Shows photo galleries fetched from the service in a grid and opens PhotosActivity for the one
 * tapped. Each onResume calls loadGalleries, which shows progress with the list hidden and
 * subscribes to getGalleries through applyObservableMainThread, keeping the subscription in
 * disposables. A non-empty result becomes GalleryItems whose view types come from the adapter,
 * then the list is revealed; an empty result or an error hides the list and shows an error
 * message. The grid has two columns on tablets and one on phones, and footer items fill a whole
 * row.
 */
package de.brilavia.itf.itfapplication.ui.photos

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityGalleriesBinding
import de.brilavia.itf.itfapplication.models.photos.Gallery
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.photos.adapter.GalleryAdapter
import de.brilavia.itf.itfapplication.ui.photos.items.GalleryItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

class GalleriesActivity : NavigationActivity() {
    /**
     * Inflated lazily on first access without locking; setActivityContent in onCreate touches it
     * first, so later uses share that one view hierarchy.
     */
    private val binding   by lazy(LazyThreadSafetyMode.NONE) {  ActivityGalleriesBinding.inflate(layoutInflater) }

    /**
     * One adapter lives as long as the activity; each load replaces its items through setData.
     */
    private val galleryAdapter = GalleryAdapter()

    override fun getScreenName() = "Galleries screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)

        setToolbarBack(getString(R.string.menu_pictures))

        val isTablet = app.isTablet
        galleryAdapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<GalleryItem> {
            override fun onListItemClick(item: GalleryItem, dataType: Int) {
                // A missing gallery yields empty id and title strings instead of null extras.
                val intent = PhotosActivity.goToIntent(this@GalleriesActivity, item.gallery?.galleryId ?: "",
                        item.gallery?.title ?: "" )
                startActivity(intent)
            }
        })

        // Create layout manager

        val spanCount = if ( isTablet ) 2 else 1
        // Example: on a tablet spanCount is 2, so a footer at any position gets span 2 and fills
        // the row, while every other item gets 1 and takes one column.
        val layoutManager = GridLayoutManager(this, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Called for each position during layout, so the adapter must hold an item for
                // every position it reports.
                val item = galleryAdapter.getItem(position)
                // View type VIEW_TYPE_FOOTER takes the whole row, e.g. both columns on a tablet. On
                // a phone every item is already full width.
                return if (item.viewType == BaseRecyclerViewAdapter.VIEW_TYPE_FOOTER)
                    layoutManager.spanCount // Full width
                else
                    1
            }
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // Lets RecyclerView skip re-measuring itself when only the adapter content changes.
            setHasFixedSize(true)
            adapter = galleryAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from PhotosActivity, and each call
        // adds another subscription.
        loadGalleries()
    }

    private fun loadGalleries() {
        onShowProgress()

        service.getGalleries(ConfigPropertiesProvider.ITFEditorial.galleriesUrl)
                .compose(applyObservableMainThread())
                .subscribe(object : Observer<List<Gallery>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    override fun onError(e: Throwable) = showErrorMessage(e)
                    // Nothing to do on completion, because onNext has already updated the screen.
                    override fun onComplete() {}
                    override fun onNext(t: List<Gallery>) = showGalleries(t)
                })
    }

    private fun showGalleries(list: List<Gallery>?) {
        if (!list.isNullOrEmpty()) {
            val itemsList = ArrayList<GalleryItem>()
            val galleryCount = list.size
            for (i in 0 until galleryCount) {
                val gallery = list[i]
                // The adapter picks each view type from the index and the tablet flag, so the same
                // list can lay out differently on tablets.
                val viewType = galleryAdapter.getViewType(i, app.isTablet)
                itemsList.add(GalleryItem(gallery, viewType))
            }

            galleryAdapter.setData(itemsList)
            // Progress is hidden only on success; the empty path goes through showErrorMessage,
            // which keeps the list hidden.
            onHideProgress()
        } else {
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    /**
     * Hiding the list while loading keeps stale items out of view until new data arrives.
     */
    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.visibility = View.GONE // Hide list
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.recyclerView.visibility = View.VISIBLE // Show list
    }

    override fun showErrorMessage(@StringRes stringResId: Int, throwable: Throwable?) {
        super.showErrorMessage(stringResId, throwable)
        binding.recyclerView.visibility = View.GONE // Hide list
    }
}
