/*
 * Shows the photos passed in as intent string arrays in a full-screen ViewPager and returns which
 * photo was on screen when it closes. onCreate reads the ids, photographers, descriptions and
 * starting index, fills the pager adapter, postpones the enter transition and registers a
 * SharedElementCallback. Page changes update currentPosition. When the user swipes away from the
 * starting photo, the callback maps the shared element to the image whose transitionName equals
 * the current photo's id. Back and cancel both call putResult, which writes the starting and
 * current positions into the result before finish. Tablets are locked to landscape, and ViewPump
 * wraps the base context.
 */
package de.brilavia.itf.itfapplication.ui.photos

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.viewpager.widget.ViewPager

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentPhotoSliderBinding
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.photos.adapter.PhotoSliderPagerAdapter

import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlin.LazyThreadSafetyMode

class PhotoSliderActivity : AppCompatActivity() {

    /**
     * The ids double as transition names, which are used to find the matching ImageView; the value
     * is null when the extra is missing, and then the adapter gets no data.
     */
    private var photoIds: Array<String>? = null
    private val pagerAdapter = PhotoSliderPagerAdapter()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentPhotoSliderBinding.inflate(layoutInflater) }

    private var exiting = false
    /**
     * currentPosition follows the selected page, while startingPosition stays at the index the
     * caller passed in.
     */
    private var currentPosition = 0
    private var startingPosition = 0

    /**
     * Decides which view the shared-element transition animates, based on currentPosition.
     */
    private val sharedElementCallback: SharedElementCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?) {
            val position = currentPosition
            binding.viewPager.currentItem
            val viewAtPosition = findImageViewForPosition(position)
            // ViewPager keeps only nearby pages as children, so the image may be absent; clearing
            // both collections runs the transition without a shared element.
            if (viewAtPosition == null) {
                names?.clear()
                sharedElements?.clear()
            } else if (startingPosition != currentPosition) {
                // If user swiped to a different photo, replace the shared element
                // with the proper one
                names?.clear()
                // Example: opened at index 2 and swiped to 4, names becomes just the id of photo
                // 4, and that image view is mapped under it.
                names?.add(viewAtPosition.transitionName)
                sharedElements?.clear()
                sharedElements?.put(viewAtPosition.transitionName, viewAtPosition)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val viewPumpInstance = ITFApplication.viewPumpInstance
        if (viewPumpInstance != null) {
            // ViewPump 2.0 wraps with its global instance.
            ViewPump.init(viewPumpInstance)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        }
        else
            return
    }

    override fun finishAfterTransition() {
        exiting = true
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_STARTING_PHOTO_POSITION, startingPosition)
        super.finishAfterTransition()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set orientation from tablet setting
        val isTablet: Boolean = (application as ITFApplication).isTablet
        // Only tablets are forced to landscape; phones keep their normal orientation handling.
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        setContentView(binding.root)

        // Holds the enter transition until startPostponedEnterTransition is called, giving the
        // pager time to lay out the shared image.
        postponeEnterTransition()

        setEnterSharedElementCallback(sharedElementCallback)

        startingPosition = intent.getIntExtra(PHOTO_INDEX, 0)
        photoIds = intent.getStringArrayExtra(PHOTO_IDS_ARRAY)
        // Missing arrays become empty arrays, so the adapter always receives non-null ones.
        val photographers = intent.getStringArrayExtra(PHOTOGRAPHERS_ARRAY) ?: emptyArray()
        val descriptions = intent.getStringArrayExtra(DESC_ARRAY) ?: emptyArray()
        currentPosition = startingPosition
        if (savedInstanceState != null)
            currentPosition = savedInstanceState.getInt(STATE_CURRENT_PHOTO_POSITION)

        photoIds?.let { pagerAdapter.setData(it, photographers, descriptions) }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = startingPosition
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps currentPosition in step with swipes for the shared-element callback and for
            // the result.
            override fun onPageSelected(position: Int) { this@PhotoSliderActivity.currentPosition = position }
        })

        currentPosition = startingPosition

        setupCancelButton()

        // Back press sends the positions through putResult and then closes with finish.
        onBackPressedDispatcher.addCallback(this) {
            putResult()
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // After a pause, the current position reported matches the page shown at pause time.
        currentPosition = binding.viewPager.currentItem
    }

    private fun findImageViewForPosition(position: Int): ImageView? {
        var viewAtPosition: ImageView? = null
        // get throws if the position lies outside the ids array.
        val lookingForId = photoIds?.get(position)
        // Searches only the pages currently attached to the pager and takes the first image whose
        // transitionName equals the photo id.
        for (i in 0 until binding.viewPager.childCount) {
            val childAt: View = binding.viewPager.getChildAt(i)
            // A failed lookup is logged and treated as if that page has no image.
            val imageView = try {
                childAt.findViewById<ImageView>(R.id.photo_slider_item_image_view)
            } catch (th: Throwable) {
                Log.w("ITFApp", "No view found for ID ${R.id.photo_slider_item_image_view} in $childAt view hierarchy!")
                null
            }

            if (imageView?.transitionName == lookingForId) {
                viewAtPosition = imageView
                break
            }
        }
        return viewAtPosition
    }

    private fun putResult() {
        // Reuses the launching intent, so the result carries its original extras plus both
        // positions.
        val returnIntent = intent
        returnIntent.putExtra(EXTRA_STARTING_PHOTO_POSITION, startingPosition)
        // Example: opened at 0 and swiped to 3, the result holds starting 0 and current 3.
        returnIntent.putExtra(EXTRA_CURRENT_PHOTO_POSITION, currentPosition)

        setResult(Activity.RESULT_OK, returnIntent)
    }

    private fun setupCancelButton() {
        binding.cancel.setOnClickListener {
            putResult()
            finish() }
    }

    companion object {
        /**
         * Keys for the extras that callers put into the launching intent.
         */
        const val PHOTO_INDEX = "photo_index"
        const val DESC_ARRAY = "desc_array"
        const val PHOTO_IDS_ARRAY = "photo_ids_array"
        const val PHOTOGRAPHERS_ARRAY = "photographers_array"
        /**
         * Keys under which putResult returns the two positions.
         */
        const val EXTRA_STARTING_PHOTO_POSITION = "starting_photo_position"
        const val EXTRA_CURRENT_PHOTO_POSITION = "current_photo_position"
        private const val STATE_CURRENT_PHOTO_POSITION = "state_current_photo_position"
    }
}
