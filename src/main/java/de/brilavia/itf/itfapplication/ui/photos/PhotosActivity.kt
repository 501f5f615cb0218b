/*
 * Shows the photos of one gallery in a grid and opens a full-screen slider activity when one is
 * tapped, with a shared-element image transition. The gallery id from the launching intent drives
 * loadPhotos. loadPhotos runs on each resume, and its results go to showPhotos, which fills the
 * adapter and three parallel arrays of ids, photographers and descriptions. openPhotoSlider hands
 * those arrays and the tapped index to the slider. When the slider returns, sliderLauncher or
 * onActivityReenter stores its extras in returnExtras, scrolls to the photo the user ended on, and
 * lets sharedElementCallback map the transition to that cell before clearing the stored extras.
 */
package de.brilavia.itf.itfapplication.ui.photos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.GridLayoutManager
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityPhotosBinding
import de.brilavia.itf.itfapplication.models.photos.GalleryPhotos
import de.brilavia.itf.itfapplication.models.photos.Photo
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.photos.adapter.PhotosAdapter
import de.brilavia.itf.itfapplication.ui.photos.items.PhotosItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class PhotosActivity : NavigationActivity() {

    companion object {
        /**
         * The extra keys "galleryId" and "gallery_description" must match the keys read back by
         * galleryId and in onCreate, or those reads return null.
         */
        fun goToIntent(ctx: Context, galleryId: String, galleryDescription: String): Intent {
            return Intent(ctx, PhotosActivity::class.java).putExtra("galleryId", galleryId)
                    .putExtra("gallery_description", galleryDescription)
        }
    }

    /**
     * Inflated on first access, which happens in onCreate through setActivityContent; NONE skips
     * locking, so that first access must not race with another thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPhotosBinding.inflate(layoutInflater) }

    private val adapter = PhotosAdapter()

    /**
     * Read once from the launching intent; if the extra is absent this is null, and getPhotos is
     * then given a null URL.
     */
    private val galleryId by lazy { intent.getStringExtra("galleryId") }

    /**
     * Filled by sliderLauncher or onActivityReenter and consumed by sharedElementCallback, which
     * picks its mapping by whether this is null and resets it afterwards.
     */
    private var returnExtras: Bundle? = null

    /**
     * Parallel arrays indexed by grid position, assigned only by showPhotos when the gallery has
     * at least one photo; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var photoIds: Array<String?>
    private lateinit var photographers: Array<String?>
    private lateinit var descriptions: Array<String?>

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val sliderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            returnExtras = it.data?.extras
            // getInt yields 0 for a missing key, so the positions are null only when no extras
            // came back; for example, starting 3 and current 5 scrolls the grid to 5.
            val startingPhoto = returnExtras?.getInt("starting_photo_position")
            val currentPhoto = returnExtras?.getInt("current_photo_position")

            // If the photo has changed, scroll to that position
            if (currentPhoto != null && startingPhoto != currentPhoto) {
                binding.recyclerView.scrollToPosition(currentPhoto)
            }
        }
    }

    /**
     * Runs on every onResume, so each return to this screen reloads the gallery; the subscription
     * goes into the inherited disposables.
     */
    private fun loadPhotos() {
        onShowProgress()
        service
            .getPhotos(galleryId?.let { ConfigPropertiesProvider.ITFEditorial.getGallerySingleUrl(it) })
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<List<GalleryPhotos>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(galleryPhotos: List<GalleryPhotos>) {
                    showPhotos(galleryPhotos)
                }

                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onComplete() {}
            })
    }

    private fun showPhotos(galleryPhotosList: List<GalleryPhotos>) {
        if (galleryPhotosList.isNotEmpty()) {
            // Only the first GalleryPhotos entry is shown; any further entries are ignored.
            val photos = galleryPhotosList[0].photos
            if (!photos.isNullOrEmpty()) {
                val photosItems = ArrayList<PhotosItem>()

                // Recreated on every load so their size and order match the items given to the
                // adapter.
                photoIds = arrayOfNulls(photos.size)
                photographers = arrayOfNulls(photos.size)
                descriptions = arrayOfNulls(photos.size)

                for (i in photos.indices) {
                    val photo = photos[i]
                    photosItems.add(PhotosItem(photo, photo.photoId))
                    photoIds[i] = photo.photoId
                    photographers[i] = photo.photographer
                    descriptions[i] = photo.desc
                }

                adapter.setData(photosItems)

                onHideProgress()
                return
            }
        }

        // Reached when the list is empty or its first entry has null or no photos.
        showErrorMessage(R.string.gallery_no_photos)
    }

    private fun openPhotoSlider(photo: Photo) {
        val photoId = photo.photoId ?: ""
        var position = photoIds.indexOf(photoId)

        // An id not found in photoIds falls back to position 0, so the slider opens on the first
        // photo.
        if (position < 0) {
            position = 0
        }

        // Trying to get the image view for the photo image transition
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager?
        val itemView = layoutManager?.findViewByPosition(position)
        // findViewByPosition returns null for a position that is not laid out, and in that case no
        // slider is launched.
        if (itemView != null) {
            val imageView = try {
                itemView.findViewById<ImageView?>(R.id.photos_image)
            } catch (e: Throwable) {
                Log.w("ITFApp", "No view found for ID ${R.id.photos_image} in $itemView view hierarchy!")
                null
            }

            val intent = Intent(this, PhotoSliderActivity::class.java)
            intent.putExtra("photo_ids_array", photoIds)
            intent.putExtra("photographers_array", photographers)
            intent.putExtra("desc_array", descriptions)
            // A zero-based index into the three parallel arrays, which the slider reads together.
            intent.putExtra("photo_index", position)

            // Without an image view or transition name there is no shared element, so the slider
            // starts with the default animation.
            if (imageView == null || imageView.transitionName == null) {
                sliderLauncher.launch(intent)
            } else {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, imageView, imageView.transitionName
                )
                sliderLauncher.launch(intent, options)
            }
        }
    }

    override fun getScreenName(): String = "Photos screen"

    override fun getTrackingValues(): MutableMap<String, String> {
        val values = HashMap<String, String>()
        // The tracking map always holds the galleryId key, using an empty string when the id is
        // absent.
        values["galleryId"] = galleryId ?: ""
        return values
    }

    /**
     * Runs when coming back from the slider through a scene transition. It postpones the return
     * transition, scrolls to the photo the user ended on, then waits for the next pre-draw. That
     * gives sharedElementCallback a laid-out view holder to map.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)

        val bundle = data.extras
        postponeEnterTransition()

        // Handle the return from the PhotoSlider like a new OnActivityResult
        returnExtras = Bundle(bundle)
        val startingPhoto = returnExtras?.getInt("starting_photo_position")
        val currentPhoto = returnExtras?.getInt("current_photo_position")

        // If the photo has changed, scroll to that position
        if (currentPhoto != null && startingPhoto != currentPhoto) {
            binding.recyclerView.scrollToPosition(currentPhoto)
        }

        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so it runs once; it then requests layout and
                // resumes the postponed transition.
                binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                binding.recyclerView.requestLayout()
                startPostponedEnterTransition()
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)

        // Phones get two columns; tablets get four and are locked to landscape.
        var gridSize = 2
        val isTablet = app.isTablet
        if(isTablet) {
            gridSize = 4
            // Forces the screen to horizontal
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        postponeEnterTransition()

        setToolbarBack(getString(R.string.menu_pictures))

        val galleryDescription = intent.getStringExtra("gallery_description")
        if(galleryDescription != null) {
            binding.galleryDescription.text = galleryDescription
        }

        // Used on exit to the slider and on reentry; see sharedElementCallback for how the
        // elements are chosen.
        setExitSharedElementCallback(sharedElementCallback)

        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<PhotosItem> {
            override fun onListItemClick(item: PhotosItem, dataType: Int) {
                item.photo?.let { openPhotoSlider(it) }
            }
        })

        val gridLayoutManager = GridLayoutManager(this, gridSize, GridLayoutManager.VERTICAL, false)
        // The footer takes the full row, for example 4 spans on a tablet; every other item takes 1
        // span.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.getItem(position)
                // The footer item spans the whole row
                return if (item.viewType == BaseRecyclerViewAdapter.VIEW_TYPE_FOOTER) gridLayoutManager.spanCount else 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadPhotos()
    }

    override fun onShowProgress() {
        super.onShowProgress()
        // The grid is hidden while loading, shown again by onHideProgress once showPhotos has
        // data.
        binding.recyclerView.visibility = View.GONE
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        super.showErrorMessage(messageRes, e)
        // An error also hides the grid, so an empty or stale grid is not shown under the message.
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * On reentry, when returnExtras is set and the user swiped to another photo, the image view of
     * the current cell replaces the default shared element. The replacement happens only if the
     * view holder at that position exists. On exit, when returnExtras is null, the navigation and
     * status bar backgrounds are added as shared elements when found.
     */
    private val sharedElementCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
            if (returnExtras != null) {
                val startingPhoto = returnExtras?.getInt("starting_photo_position")
                val currentPhoto = returnExtras?.getInt("current_photo_position")

                if (currentPhoto != null && startingPhoto != currentPhoto) {
                    // If the user has swiped to a different Photo, set that item as the shared element
                    val newSharedElement = binding.recyclerView.findViewHolderForAdapterPosition(currentPhoto)?.itemView?.findViewById<ImageView?>(R.id.photos_image)
                    if (newSharedElement != null) {
                        names?.clear()
                        names?.add(newSharedElement.transitionName)
                        sharedElements?.clear()
                        sharedElements?.put(newSharedElement.transitionName, newSharedElement)
                    }
                }
                // Clear extras, so they are re-calculate.
                returnExtras = null
            } else {
                val navigationBar: View? = try {
                    findViewById(android.R.id.navigationBarBackground)
                } catch (e: Throwable) {
                    Log.w("ITFApp", "No view found for ID ${android.R.id.navigationBarBackground} in ${this@PhotosActivity} view hierarchy!")
                    null
                }
                val statusBar: View? = try {
                    findViewById(android.R.id.statusBarBackground)
                } catch (e: Throwable) {
                    Log.w("ITFApp", "No view found for ID ${android.R.id.statusBarBackground} in ${this@PhotosActivity} view hierarchy!")
                    null
                }
                if (navigationBar != null) {
                    names?.add(navigationBar.transitionName)
                    sharedElements?.put(navigationBar.transitionName, navigationBar)
                }

                if (statusBar != null) {
                    names?.add(statusBar.transitionName)
                    sharedElements?.put(statusBar.transitionName, statusBar)
                }
            }
        }
    }
}
