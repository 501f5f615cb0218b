/*
 * Builds a horizontal bar of five navigation entries by inflating LayoutQuickNavigationBinding
 * into itself and filling each entry's QuickNavigationItemBinding with a title and a text icon.
 * The item bindings are reached lazily through the root binding, so init first forces inflation
 * and then configures every item. The team entry has two display modes: setSelectTeam shows the
 * text icon, while setYourTeam hides it and shows a flag image for a team code.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutQuickNavigationBinding
import de.brilavia.itf.itfapplication.databinding.QuickNavigationItemBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

class QuickNavigation(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val navHome by lazy { binding.findNavHome() }
    private val navLiveScores by lazy { binding.findNavLiveScores() }
    private val navTeam by lazy { binding.findNavTeam() }
    private val navDraws by lazy { binding.findNavDraws() }
    private val navVideos by lazy { binding.findNavVideos() }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * NONE skips synchronization, and the first read happens in init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutQuickNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading the lazy value forces inflation here, before any of the item lazies above read
        // from the binding.
        binding

        orientation = HORIZONTAL

        setupItem(navHome, R.string.ic_ball, R.string.menu_home)
        setupItem(navLiveScores, R.string.ic_ball, R.string.menu_live_scores)
        setupItem(navTeam, R.string.ic_star, R.string.navigation_your_team)
        setupItem(navDraws, R.string.ic_watch_live, R.string.menu_watch_live)
        setupItem(navVideos, R.string.ic_video, R.string.menu_videos)
    }

    private fun LayoutQuickNavigationBinding.findNavVideos() = navVideos

    private fun LayoutQuickNavigationBinding.findNavDraws() = navDraws

    private fun LayoutQuickNavigationBinding.findNavTeam() = navTeam

    private fun LayoutQuickNavigationBinding.findNavLiveScores() = navLivescores

    private fun LayoutQuickNavigationBinding.findNavHome() = navHome

    /**
     * The icon is set as text from a string resource rather than as an image, so it is shown
     * through ttfIcon.
     */
    private fun setupItem(binding: QuickNavigationItemBinding, iconRes: Int, titleRes: Int) {
        binding.title.setText(titleRes)
        binding.ttfIcon.text = context.getString(iconRes)
    }

    fun setSelectTeam() {
        navTeam.title.setText(R.string.navigation_your_team)
        navTeam.ttfIcon.visibility = VISIBLE
        navTeam.icon.visibility = GONE
    }

    /**
     * Switches the team entry to its image mode; the title is the same as in setSelectTeam, and
     * only the visibility of ttfIcon versus icon changes.
     */
    fun setYourTeam(teamCode: String) {
        navTeam.title.setText(R.string.navigation_your_team)

        navTeam.ttfIcon.visibility = GONE
        navTeam.icon.apply {
            this.loadFlagPictureToImageView(teamCode)
            this.visibility = VISIBLE
        }
    }

}
