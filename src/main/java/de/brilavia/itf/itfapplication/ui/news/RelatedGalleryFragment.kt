/*
 * Shows related photo assets in a paged slider with a line indicator, filled only when a
 * SetGalleryEvent arrives over EventBus. setEventData builds the pager adapter and three parallel
 * arrays of ids, titles and providers, one slot per asset. Tapping a page opens
 * PhotoSliderActivity with those arrays and the current index through galleryLauncher. The
 * position sent back on RESULT_OK moves the pager to match.
 */
package de.brilavia.itf.itfapplication.ui.news

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import de.brilavia.itf.itfapplication.databinding.FragmentSliderWithPageIndicatorBinding
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusSliderWithPageIndicatorFragment
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager
import de.brilavia.itf.itfapplication.ui.news.adapters.GalleryPagerAdapter
import de.brilavia.itf.itfapplication.ui.photos.PhotoSliderActivity
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelatedGalleryFragment : BaseEventBusSliderWithPageIndicatorFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentSliderWithPageIndicatorBinding.inflate(layoutInflater) }
    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is created. A result whose extras lack the position moves the pager to
     * page 0, the getInt default.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val bundle = Bundle(result.data?.extras)
            val index = bundle.getInt("current_photo_position")

            viewPager.setCurrentItem(index)
        }
    }

    override val viewPager: BaseViewPager by lazy { binding.viewPager }
    override val linePageIndicator: LinePageIndicator by lazy { binding.linePageIndicator }
    override val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }

    /**
     * Parallel arrays in asset order, so slot i of each describes the same photo.
     */
    private var photoIds: Array<String> = arrayOf()
    private var photoDescriptions: Array<String> = arrayOf()
    private var photographers: Array<String> = arrayOf()

    private fun onPhotoClick(
        view: View
    ) {
        // The clicked view is ignored; the slider opens at whichever page the pager currently
        // shows.
        openPhotoSlider(viewPager.currentItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Intentional override
     */
    override fun requestData() {

    }

    /**
     * Each event replaces the adapter and all three arrays, so a second event shows only its own
     * assets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun setEventData(galleryEvent: SetGalleryEvent) {
        galleryEvent.relatedAssets.let { relatedAssets ->
            // Setup view pager with its adapter and listener
            val adapter = GalleryPagerAdapter(relatedAssets)

            // Configure event data
            photoIds = Array(relatedAssets.size) { "" }
            photoDescriptions = Array(relatedAssets.size) { "" }
            photographers = Array(relatedAssets.size) { "" }

            for (i in relatedAssets.indices) {
                photoIds[i] = relatedAssets[i].assetId.toString()
                photoDescriptions[i] = relatedAssets[i].titleEn.toString()
                // A null provider becomes an empty string, while ids and titles pass through
                // toString as they are.
                photographers[i] = relatedAssets[i].provider ?: ""
            }

            adapter.setListener { this.onPhotoClick(it) }
            // Removing first keeps the indicator registered only once when several events arrive.
            viewPager.removeOnPageChangeListener(linePageIndicator)
            viewPager.addOnPageChangeListener(linePageIndicator)
            viewPager.adapter = adapter
            // The indicator is sized from the adapter's page count.
            linePageIndicator.setLinePagerNumber(adapter.count)

            onHideProgress()
        }
    }

    /**
     * Open full screen gallery
     *
     * @param index current page to be displayed
     */
    private fun openPhotoSlider(
        index: Int
    ) {
        val intent = Intent(
            /* packageContext = */ activity,
            /* cls = */ PhotoSliderActivity::class.java
        ).apply {
            putExtra("photo_ids_array", photoIds)
            putExtra("photographers_array", photographers)
            putExtra("desc_array", photoDescriptions)
            // The arrays go as parallel extras under fixed keys, and index selects the starting
            // photo.
            putExtra("photo_index", index)
        }
        // Launched for a result so the slider's final position comes back to galleryLauncher.
        galleryLauncher.launch(intent)
    }
}
