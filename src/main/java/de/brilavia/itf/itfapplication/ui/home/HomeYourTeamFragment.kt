/*
 * Shows the user's favourite team on the home screen: its name, its flag and a horizontal list of
 * its ties, grouped as upcoming, in progress and past. requestData chains an access-token check
 * into a favourites request, then on the main thread either fills the team section or shows the
 * empty screen and clears the saved favourite team. The host activity must implement
 * ChangeScreenCallback, which onAttach enforces. Refresh events from the event bus start a new
 * request, and an optional callback set through withBottomNavUpdateCallback runs after every
 * response that arrives without an error.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.EmptyViewBinding
import de.brilavia.itf.itfapplication.databinding.FragmentHomeYourTeamBinding
import de.brilavia.itf.itfapplication.models.favourites.MyTeamTie
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.adapters.ScreenType
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusLoadingListFragment
import de.brilavia.itf.itfapplication.ui.favselection.SelectTeamEvent
import de.brilavia.itf.itfapplication.ui.home.adapters.HomeYourTeamAdapter
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.home.items.YourTeamTiesItem
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.TieStatus
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.checkAccessToken
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.saveFavouriteTeam
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeYourTeamFragment : BaseEventBusLoadingListFragment() {
    /**
     * Inflated once per fragment instance with layoutInflater, so each call to onCreateView
     * returns the same root view; NONE mode skips locking, so first access is expected on one
     * thread.
     */
    private val binding: FragmentHomeYourTeamBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHomeYourTeamBinding.inflate(layoutInflater)
    }

    /**
     * The three overridden views are what the base class uses for its loading and list handling,
     * all taken from the same binding.
     */
    override val frameParent: View by lazy { binding.frameParent }

    override val recyclerView: RecyclerView by lazy { binding.recyclerView }

    override val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }

    private val teamLogo: ImageView by lazy { binding.teamLogo }

    private val teamName: TextView by lazy { binding.teamName }

    private val emptyScreen: EmptyViewBinding by lazy { binding.emptyScreen }

    private val yourTeamContent: RelativeLayout by lazy { binding.yourTeamContent }


    /**
     * Holds the code from the last successful response and is used to pick the flag picture.
     */
    private var teamCode: String? = null

    /**
     * Runs in both branches of a completed response but not when the request fails with an error.
     */
    private var bottomNavCallback: (() -> Unit)? = null
    private var changeScreenCallback: ChangeScreenCallback? = null

    /**
     * Built when the fragment is constructed, before any view exists; a click opens the tie
     * details for the item's event id, and nothing happens if the fragment has no context.
     */
    private val adapter = HomeYourTeamAdapter()
        .apply {
            setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<YourTeamTiesItem> {
                override fun onListItemClick(item: YourTeamTiesItem, dataType: Int) {
                    context?.let { context ->
                        startActivity(TieDetailsActivity.goToIntent(context, item.tie.stEventId))
                    }
                }
            })
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message that names the activity, so attaching to the
        // wrong host fails at once.
        try {
            changeScreenCallback = activity as ChangeScreenCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ChangeScreenCallback ")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The team section stays hidden until a response with a team name arrives.
        yourTeamContent.visibility = View.GONE
        with (recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HomeYourTeamFragment.adapter
        }
        binding.btnGoToYourTeam.setOnClickListener {
            changeScreenCallback?.changeFragment(ScreenType.MyFavourites)
        }
        emptyScreen.emptyScreenText.text = getString(R.string.home_screen_select_your_team)
        return binding.root
    }

    /**
     * Only logs the event; the team data is not reloaded here.
     */
    @Subscribe
    fun dummyEvent(event: SelectTeamEvent) {
        Log.d("ITF-DC_FC", "HomeYourTeamFragment received select team event $event")
    }

    /**
     * MAIN thread mode is needed because requestData shows progress and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        Log.d("ITF-DC_FC", "HomeYourTeamFragment received refresh event $event")
        requestData()
    }

    /**
     * The favourites call starts only after checkAccessToken emits a token, and the result is
     * delivered on the main thread. The disposable goes into disposables so the base class can
     * cancel it.
     */
    override fun requestData() {
        onShowProgress()
        val config = ITFSettings.config
        val disposable =
                checkAccessToken(requireContext(), apiService)
                        .flatMap { accessToken ->
                            apiService.getUserFavorites(
                                    "https://${config?.baseDomainUrl}/feeds/d/yourteam.php/en/${config?.appMode}/team",
                                    accessToken
                            )
                        }
                        .compose(applyObservableMainThread())
                        .subscribe({ userFavorites ->
                            if (userFavorites.isSuccess && userFavorites.teamName != null) {
                                // Success needs both isSuccess and a non-null teamName; a
                                // successful reply without a name takes the empty-screen branch.
                                yourTeamContent.visibility = View.VISIBLE
                                emptyScreen.root.visibility = View.GONE
                                teamName.text = userFavorites.teamName
                                teamCode = userFavorites.teamCode
                                teamLogo.loadFlagPictureToImageView(teamCode)
                                showTies(userFavorites.ties)
                                bottomNavCallback?.invoke()
                            } else {
                                yourTeamContent.visibility = View.GONE
                                emptyScreen.root.visibility = View.VISIBLE
                                // Overwrites the stored favourite team with an empty string when
                                // no team comes back.
                                saveFavouriteTeam(requireContext(), "")
                                bottomNavCallback?.invoke()
                                showErrorMessage()
                            }
                        }) { throwable ->
                            showErrorMessage(throwable)
                            // On an error only the team section is hidden; the empty screen's
                            // visibility is left as it was.
                            yourTeamContent.visibility = View.GONE
                        }
        disposables.add(disposable)
    }

    private fun showTies(ties: List<MyTeamTie>?) {
        // With null or no ties the method returns before the adapter is touched, so any earlier
        // items stay in the list.
        if (ties.isNullOrEmpty()) {
            showErrorMessage(R.string.general_error_no_data)
            return
        }
        val upcomingItems = ArrayList<YourTeamTiesItem>()
        val inProgressItems = ArrayList<YourTeamTiesItem>()
        val pastItems = ArrayList<YourTeamTiesItem>()
        // Each tie becomes an item carrying its section title: a statusId equal to IN_PROGRESS
        // goes to in progress, TO_BE_PLAYED or UNKNOWN goes to upcoming, and any other value goes
        // to past.
        ties.forEach { tie ->
            when {
                tie.statusId == TieStatus.IN_PROGRESS.value -> {
                    inProgressItems.add(YourTeamTiesItem(getString(R.string.home_your_team_in_progress_ties), tie))
                }
                tie.statusId == TieStatus.TO_BE_PLAYED.value || tie.statusId == TieStatus.UNKNOWN.value -> {
                    upcomingItems.add(YourTeamTiesItem(getString(R.string.home_your_team_upcoming_ties), tie))
                }
                else -> {
                    pastItems.add(YourTeamTiesItem(getString(R.string.home_your_team_past_ties), tie))
                }
            }
        }
        // Clearing first keeps items from an earlier refresh from mixing with the new ones;
        // sections are then set in the order upcoming, in progress, past.
        adapter.clearItems()
        adapter.setUpcomingItems(upcomingItems)
        adapter.setInProgressItems(inProgressItems)
        adapter.setPastItems(pastItems)
        onHideProgress()
    }

    /**
     * Returns the fragment itself so the callback can be chained onto its creation.
     */
    fun withBottomNavUpdateCallback(updateBottomNavCallback: () -> Unit): HomeYourTeamFragment {
        this.bottomNavCallback = updateBottomNavCallback
        return this
    }
}
