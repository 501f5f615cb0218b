/*
 * Shows the user's favourites as a team tab and a players tab in a ViewPager2, kept in sync with
 * the tab strip by a TabLayoutMediator. onCreateView sets the titles, adapter and mediator.
 * requestData shows progress, checks login and asks the activity-scoped view model for data, and
 * its callback hides the progress. When the user is logged out, every page becomes a login prompt
 * and the tabs are hidden.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentMyFavouritesBinding
import de.brilavia.itf.itfapplication.ui.EmptyLoginFragment
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.base.TabsCallback
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import kotlin.LazyThreadSafetyMode

class MyFavouritesFragment : BaseFragment(), TabsCallback, TabLayout.OnTabSelectedListener {

    private val loadingContainer: LoadingContainerView by lazy {
        binding.loadingContainer
    }
    private val slidingTabs by lazy {
        binding.slidingTabs
    }
    private val viewPager: ViewPager2 by lazy {
        binding.viewpager
    }
    /**
     * The titles are filled in onCreateView, and their count is the page count, so getTabsCount
     * returns 0 before then.
     */
    private val tabTitles = arrayListOf<String>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Inflated once per fragment instance. The three view properties above read from it, and NONE
     * means it uses no locking, so it must be used on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMyFavouritesBinding.inflate(layoutInflater)
    }

    private val viewModel: MyFavoritesViewModel by activityViewModels()

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        viewPager.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        viewPager.visibility = View.INVISIBLE
    }

    /**
     * Unlike the progress methods, this also removes the tab strip. requestData shows it again on
     * the next logged-in request.
     */
    override fun showErrorMessage(@StringRes resourceId: Int, exception: Throwable?) {
        exception?.printStackTrace()
        loadingContainer.showErrorMessage(resourceId)
        viewPager.visibility = View.INVISIBLE
        slidingTabs.visibility = View.GONE
    }

    override fun requestData() {
        onShowProgress()

        // When logged out, progress is hidden at once and the adapter is rebuilt, so the existing
        // pages are replaced by the login prompt.
        if (!isUserLoggedIn(requireContext())) {
            onHideProgress()
            resetTabsAdapter()
            slidingTabs.visibility = View.GONE
            return
        }

        slidingTabs.visibility = View.VISIBLE

        // The callback only hides the progress and does not rebuild any pages.
        viewModel.getMyFavoritesData(requireContext()) { onDataReady() }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    /**
     * The adapter calls this for each page, and it also sets the tab strip's visibility, which
     * follows the login state at the time the page was built.
     */
    override fun createFragmentItem(position: Int): Fragment {
        val fragment: Fragment
        if (!isUserLoggedIn(requireContext())) {
            slidingTabs.visibility = View.GONE
            fragment = EmptyLoginFragment()
            val bundle = Bundle()
            bundle.putInt("empty_screen_text", R.string.home_screen_need_to_login_message)
            fragment.arguments = bundle
        } else {
            slidingTabs.visibility = View.VISIBLE

            // Any position other than 0 gives the players page, and with two titles that is only
            // 1.
            fragment = when (position) {
                0 -> MyTeamTabsFragment()
                else -> MyPlayersFragment()
            }
        }

        return fragment
    }

    override fun getTabsCount() = tabTitles.size

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(getTitle(position))
    }

    override fun getTitle(position: Int): String = tabTitles[position]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is cleared first so that building the view again does not add the titles twice.
        tabTitles.clear()
        tabTitles.add(getString(R.string.my_favourites_my_team))
        tabTitles.add(getString(R.string.my_favourites_my_players))

        slidingTabs.addOnTabSelectedListener(this)

        viewPager.adapter = BaseTabsFragmentPagerAdapter(this, this)

        // The old mediator is detached before a new one is attached to the same tab layout and
        // pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(slidingTabs, viewPager) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() }

        return binding.root
    }

    private fun onDataReady() {
        onHideProgress()
    }

    override fun onResume() {
        super.onResume()
        resetTabsAdapter()
    }

    /**
     * A new adapter makes ViewPager2 rebuild its pages through createFragmentItem. Restoring the
     * saved index keeps the user on the same tab, so index 1 stays on the players tab.
     */
    private fun resetTabsAdapter() {
        val currentItem = viewPager.currentItem
        viewPager.adapter = BaseTabsFragmentPagerAdapter(this, this)
        viewPager.currentItem = currentItem
    }
}
