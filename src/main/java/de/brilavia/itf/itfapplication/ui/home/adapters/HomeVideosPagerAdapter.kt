/*
 * Pages up to five videos in a ViewPager, showing each video's title, its date in the full date
 * format and a thumbnail loaded through the authenticated image loader. The list starts empty, so
 * no pages show until setVideos is called. setVideos replaces the contents and calls
 * notifyDataSetChanged so the pager rebuilds. Pages serve as their own key objects.
 */
package de.brilavia.itf.itfapplication.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.VideosItemBinding
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.formatDate
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewBaseAuth
import kotlin.math.min

class HomeVideosPagerAdapter : PagerAdapter() {

    private val videos: MutableList<VideoData> = mutableListOf()

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        container.removeView(viewObject as View)
    }

    /**
     * At most five pages; an empty list gives zero.
     */
    override fun getCount(): Int {
        return min(videos.count(), 5)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Objects missing from the list return POSITION_NONE, so the ViewPager drops those pages after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = videos.indexOf(`object`)
        return if (index == -1)
            POSITION_NONE
        else
            index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VideosItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        val imageView = binding.newsImage
        val title = binding.newsTitle
        val subtitle = binding.newsSubtitle

        val article = videos[position]

        title.text = article.title
        subtitle.text = formatDate(article.date, Constants.DATE_FORMAT_FULL)
        // The image URL is the configured base URL followed by the video's default image path,
        // with the default placeholder drawable passed along.
        imageView.loadPictureToImageViewBaseAuth(ITFSettings.config?.baseUrl + article.image.defaultImage, R.drawable.placeholder_default)

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Copies the given list into this adapter's own list, so later changes to the caller's list
     * only show once it is passed in again.
     */
    fun setVideos(videos: List<VideoData>) {
        this.videos.clear()
        this.videos.addAll(videos)
        notifyDataSetChanged()
    }
}
