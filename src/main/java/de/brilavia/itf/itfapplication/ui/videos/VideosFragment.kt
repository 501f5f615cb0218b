/*
 * Builds the videos screen. On each resume it swaps in four child fragments: a videos list, two
 * slider fragments and a login placeholder. It then shows either the video content or the login
 * placeholder, depending on whether the user is logged in. The activity's toolbar icon works as a
 * toggle: while a fragment tagged "search" or "sorting" is in the activity's fragment manager, it
 * shows a close glyph and a tap removes that fragment; otherwise it shows a search glyph and a tap
 * opens the search screen.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentMainVideosBinding
import de.brilavia.itf.itfapplication.ui.EmptyLoginFragment
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.home.HomeVideosFragment
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn

import org.greenrobot.eventbus.EventBus

class VideosFragment : BaseFragment() {

    /**
     * Reading this also inflates the binding if it has not been created yet.
     */
    private val videosContentView: LinearLayout by lazy { binding.fragmentVideos.videosContent }

    private val emptyLoginView: FragmentContainerView by lazy { binding.fragmentVideos.emptyLoginFragment }

    /**
     * Inflated once, on first access, without synchronization, so every later onCreateView returns
     * the same view tree.
     */
    private val binding: FragmentMainVideosBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMainVideosBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The listener goes on a view owned by the activity; if that view is not found, no
        // listener is set.
        setupToolbarListener()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Children are replaced on every resume, so each return to this screen gets fresh child
        // fragment instances.
        setupChildFragments()

        updateToolbarIcon()

        requestData()

        // Posted after the child fragments are replaced, so listeners that react to the refresh
        // see the new children.
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * Only toggles visibility; both containers already hold their child fragments from
     * setupChildFragments.
     */
    override fun requestData() {
        if (isUserLoggedIn(requireContext().applicationContext)) {
            videosContentView.visibility = View.VISIBLE
            emptyLoginView.visibility = View.GONE
        } else {
            videosContentView.visibility = View.GONE
            emptyLoginView.visibility = View.VISIBLE
        }
    }

    // Looks up a view in the activity, logging and returning null if the lookup fails
    private inline fun <reified T : View> FragmentActivity.findViewByIdOrNull(id: Int): T? = try {
        findViewById<T>(id)
    } catch (e: Throwable) {
        Log.w("ITFApp", "No view found for ID $id in $this view hierarchy!")
        null
    }

    private fun updateToolbarIcon() {
        val parentActivity = requireActivity()
        val searchFragment =
                parentActivity.supportFragmentManager.findFragmentByTag("search")
        val sortVideoFragment =
                parentActivity.supportFragmentManager.findFragmentByTag("sorting")

        // For example, with "sorting" present and "search" absent, the icon becomes ic_close.
        val icon_resource = if (searchFragment == null && sortVideoFragment == null) {
            R.string.ic_search
        } else {
            R.string.ic_close
        }
        parentActivity.findViewByIdOrNull<TextView>(R.id.toolbar_icon)
            ?.setText(icon_resource)
    }

    private fun replaceChildFragment(
            parent: Int,
            childFragment: Fragment,
            tag: String
    ) {
        childFragmentManager.beginTransaction().run {
            replace(parent, childFragment, tag)
            // Allows the transaction to run even after state has been saved, accepting that the
            // change may be lost on restore.
            commitAllowingStateLoss()
        }
    }

    private fun resolveVideosFragment(): Fragment {

        // Created through its no-argument constructor by reflection rather than a direct call.
        return HomeVideosFragment::class.java.getDeclaredConstructor().newInstance().apply {
            // Preview mode follows app.isTablet, and the title is always hidden inside this
            // screen.
            this.arguments = bundleOf(
                    "setPreview" to this@VideosFragment.app.isTablet,
                    "show_title" to false
            )
        }
    }

    private fun resolveLatestVideosFragment(): Fragment = VideosSliderFragment()

    /**
     * The same class as the latest slider, with no arguments; the two are told apart only by
     * container and tag.
     */
    private fun resolveMostWatchedFragment(): Fragment = VideosSliderFragment()

    private fun resolveLoginFragment(): Fragment = EmptyLoginFragment().apply {
        this.arguments = Bundle().apply {
            // Passes the string resource id, not the resolved text.
            putInt("empty_screen_text", R.string.home_screen_need_to_login_message_videos)
        }
    }

    private fun setupChildFragments() {
        replaceChildFragment(R.id.video_fragment, resolveVideosFragment(), VIDEO_TAG)
        replaceChildFragment(R.id.latest_fragment, resolveLatestVideosFragment(), LATEST_TAG)
        replaceChildFragment(
                R.id.most_watched_fragment, resolveMostWatchedFragment(),
                RATING_TAG
        )
        replaceChildFragment(R.id.empty_login_fragment, resolveLoginFragment(), LOGIN_TAG)
    }

    private fun setupToolbarListener() {
        val activity = requireActivity()
        activity.findViewByIdOrNull<TextView>(R.id.toolbar_icon)
            ?.setOnClickListener { view ->
                val searchFragment: Fragment? =
                        activity.supportFragmentManager.findFragmentByTag("search")
                val sortingVideosFragment: Fragment? =
                        activity.supportFragmentManager.findFragmentByTag("sorting")
                // Search takes precedence: if both fragments are present, one tap removes only the
                // search fragment and still sets the search glyph.
                if (searchFragment != null) {
                    activity.supportFragmentManager.beginTransaction().apply {
                        remove(searchFragment)
                        commit()
                    }
                    activity.findViewByIdOrNull<TextView>(R.id.toolbar_icon)
                        ?.setText(R.string.ic_search)
                } else if (sortingVideosFragment != null) {
                    activity.supportFragmentManager.beginTransaction().apply {
                        remove(sortingVideosFragment)
                        commit()
                    }
                    activity.findViewByIdOrNull<TextView>(R.id.toolbar_icon)
                        ?.setText(R.string.ic_search)
                } else {
                    // This branch does not switch the icon to the close glyph itself.
                    val fragment = AllVideosFragment()
                    fragment.arguments = bundleOf(
                            "title" to this@VideosFragment.context?.getString(
                                    R.string.videos_search
                            )
                    )
                    activity.supportFragmentManager.beginTransaction().apply {
                        replace(R.id.main_videos_container, fragment, "search")
                        commit()
                    }
                }
            }
    }

    /**
     * Tags let the child fragment manager identify each replaced child by name.
     */
    companion object {

        private const val VIDEO_TAG: String = "video"

        private const val LATEST_TAG: String = "latest"

        private const val RATING_TAG: String = "rating"

        private const val LOGIN_TAG: String = "login"
    }
}
