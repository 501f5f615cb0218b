/*
 * Shows the user's favourite team as a header with flag and name above three tabs (ties, videos
 * and players), driven by the activity-scoped favourites flow. Tab titles are loaded in onAttach;
 * onCreateView then configures the tab strip and pager and starts collecting. Each successful
 * emission with a team code fills the header, installs a fresh pager adapter and attaches a new
 * TabLayoutMediator that labels the tabs through getTitle. The fragment acts as the adapter's
 * TabsCallback, so tab count, page fragments and titles all come from tabTitles and
 * createFragmentItem. A success without a team code shows a no-team message, and a failure shows a
 * generic error.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentYourTeamBinding
import de.brilavia.itf.itfapplication.models.favourites.Favourites
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.base.TabsCallback
import de.brilavia.itf.itfapplication.ui.favselection.FavouriteSelectionActivity
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.launchAndRepeatOnLifecycle
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import kotlinx.coroutines.flow.collectLatest

class MyTeamTabsFragment : BaseFragment(), TabsCallback {

    /**
     * These views resolve through the lazy binding, so the first access inflates the layout, even
     * if that happens before onCreateView returns it.
     */
    private val teamImageView: ImageView by lazy { binding.teamImage }
    private val teamNameView: TextView by lazy { binding.teamName }
    private val headerLayoutView: RelativeLayout by lazy { binding.headerLayout }
    private val tabsContainer: ConstraintLayout by lazy { binding.tabsLayout.sliderWithTabsLayoutRoot }
    private val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    private val slidingTabs: TabLayout by lazy { binding.tabsLayout.slidingTabs }
    private val viewPager: ViewPager2 by lazy { binding.tabsLayout.viewpager }

    /**
     * List order fixes the tab positions (0 ties, 1 videos, 2 players), which must match the
     * mapping in createFragmentItem.
     */
    private val tabTitles = mutableListOf<String>()

    /**
     * The binding is created once per fragment instance and never reset, so every onCreateView
     * call returns the same inflated root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentYourTeamBinding.inflate(layoutInflater)
    }
    private val viewModel by activityViewModels<MyFavoritesViewModel>()

    private var alertDialog: AlertDialog? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Returns 3 once onAttach has filled the titles, and 0 before that.
     */
    override fun getTabsCount(): Int {
        return tabTitles.size
    }

    /**
     * Any position above 1 maps to players; with three titles, that is only position 2.
     */
    override fun createFragmentItem(position: Int): Fragment {
        return when (position) {
            0 -> MyTeamTiesFragment()
            1 -> MyTeamVideosFragment()
            else -> MyTeamPlayersFragment()
        }
    }

    override fun getTitle(position: Int): String {
        return tabTitles[position]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // getString needs an attached context, which is why the titles are loaded here rather than
        // at construction.
        tabTitles.addAll(
            listOf(
                getString(R.string.my_favourites_ties),
                getString(R.string.my_favourites_team_videos),
                getString(R.string.my_favourites_players)
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Configured before initCollectors, so the strip is ready before the first mediator
        // attaches; the height is applied only when layoutParams is non-null.
        slidingTabs.apply {
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_FIXED
            (layoutParams)?.height = this.context.dip(30f)
        }
        // A limit of 2 keeps up to two pages on each side of the current one, so from any page all
        // three tab fragments stay created.
        viewPager.offscreenPageLimit = 2

        initCollectors()

        return binding.root
    }

    override fun requestData() {
        // nothing to request here
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        tabsContainer.visibility = View.VISIBLE
        headerLayoutView.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        tabsContainer.visibility = View.GONE
        headerLayoutView.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes messageRes: Int, throwable: Throwable?) {
        throwable?.printStackTrace()

        // Error UI is skipped while the fragment is being removed or has no view, since the
        // changes would never be seen.
        if (isRemoving) {
            return
        }

        if (view == null) {
            return
        }

        headerLayoutView.visibility = View.GONE
        tabsContainer.visibility = View.GONE
        loadingContainer.showErrorMessage(messageRes)
    }

    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            viewModel.favorites.collectLatest {

                // Runs for every emission, whether it succeeded, failed or was empty.
                onHideProgress()

                // The emission is a nullable Result. A null emission only hides progress, a
                // success goes through this branch, and a failure reaches only the check below.
                if (it?.isSuccess == true) {
                    val savedFav: Favourites? = it?.getOrNull()
                    val teamCode = savedFav?.teamCode

                    if (savedFav != null && !teamCode.isNullOrEmpty()) {

                        teamImageView.loadFlagPictureToImageView(teamCode)
                        teamNameView.text = savedFav.teamName

                        // A new adapter is set on every successful emission, so the pages are
                        // rebuilt for the newly saved team.
                        viewPager.adapter = BaseTabsFragmentPagerAdapter(
                            fragment = this@MyTeamTabsFragment, tabsCallback = this@MyTeamTabsFragment
                        )

                        // The previous mediator is detached first, so only one mediator links the
                        // strip and pager after repeated emissions.
                        tabLayoutMediator?.detach()
                        tabLayoutMediator = TabLayoutMediator(
                            slidingTabs,
                            viewPager
                        ) { tab, position ->
                            configureTab(tab, position)
                        }.apply { attach() }
                    } else {
                        // A success with no team, or an empty team code, hides the header and tabs
                        // and shows the no-team message in the loading container.
                        binding.tabsLayout.root.visibility = View.GONE
                        binding.headerLayout.visibility = View.GONE
                        loadingContainer.showErrorMessage(R.string.my_favourites_no_team_selected_dialog)
                    }
                }

                if (it?.exceptionOrNull() != null) {
                    showErrorMessage(R.string.general_error_no_data)
                }
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getTitle(position)
    }

    private val selectTeamClickListener = View.OnClickListener { openTeamSelection(it) }

    /**
     * The selection activity receives a boolean "preselect_team" extra, and any dialog held in
     * alertDialog is dismissed after launch.
     */
    private fun openTeamSelection(view: View) {
        val intent =
            Intent(context, FavouriteSelectionActivity::class.java).apply {
                putExtra("preselect_team", true)
            }
        startActivity(intent)
        alertDialog?.dismiss()
    }
}
