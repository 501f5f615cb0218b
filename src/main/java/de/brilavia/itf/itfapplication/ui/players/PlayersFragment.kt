/*
 * Shows one nation's players in a grid: a header with the team flag and name, then recent players
 * and all players, each under a title row. The team id and name come in through the fragment
 * arguments and are read in onAttach. onCreateView wires up the views, the grid and the click
 * handlers, then shows progress. requestData starts loadPlayers only when a team id exists; the Rx
 * result goes to bindPlayers, which builds the flat PlayerItem list, hands it to the adapter and
 * hides the progress view.
 */
package de.brilavia.itf.itfapplication.ui.players

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentPlayersBinding
import de.brilavia.itf.itfapplication.models.players.NationPlayers
import de.brilavia.itf.itfapplication.ui.base.BaseLoadingListFragment
import de.brilavia.itf.itfapplication.ui.players.adapters.PlayersAdapter
import de.brilavia.itf.itfapplication.ui.players.decorations.PlayersRecentDecoration
import de.brilavia.itf.itfapplication.ui.players.items.PlayerItem
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.isItemWhite
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

class PlayersFragment : BaseLoadingListFragment() {

    /**
     * Both values are set only from the arguments in onAttach and stay null when the caller passed
     * null.
     */
    private var teamId: String? = null
    private var teamName: String? = null

    /**
     * All the view lookups below resolve through the single lazy binding, so every one of them
     * points into the same inflated layout.
     */
    private val imageFlag by lazy { findImageFlag(this) }
    private val nationLayout by lazy { findNationLayout(this) }
    private val nationName by lazy { findNationName(this) }
    private val adapter by lazy { createAdapter() }
    private val playersButton by lazy { findPlayersButton(this) }
    /**
     * NONE skips synchronisation, so the binding must be touched only from the main thread; it is
     * inflated on first use and then kept for the whole fragment instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentPlayersBinding.inflate(layoutInflater) }

    /**
     * These are kept as Lazy objects rather than delegates so the overrides further down can read
     * them with value or through by.
     */
    private val frameParentLazy = lazy { findFrameParent(this) }
    private val recyclerViewLazy = lazy { findRecyclerView(this) }
    private val loadingContainerLazy = lazy { findLoadingContainer(this) }

    companion object {
        private const val TEAM_ID_KEY = "teamId"
        private const val TEAM_NAME_KEY = "teamName"

        /**
         * A null id or name is stored as-is and comes back as null in onAttach.
         */
        fun newInstance(teamId: String?, teamName: String?) = PlayersFragment().apply {
            arguments = Bundle().apply {
                putString(TEAM_ID_KEY, teamId)
                putString(TEAM_NAME_KEY, teamName)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            teamId = getString(TEAM_ID_KEY, null)
            teamName = getString(TEAM_NAME_KEY, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isTablet = app.isTablet
        val recyclerViewSpanSize = 2

        nationName.text = teamName
        playersButton.setButtonIcon(R.string.ic_chevron_down)
        imageFlag.loadFlagPictureToImageView(teamId)
        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<PlayerItem> {

            // The item's viewType is checked because header, title and filler rows have no player
            // to open.
            override fun onListItemClick(item: PlayerItem, dataType: Int) {
                // Header and filler rows are not clickable
                if (item.player == null || item.viewType == PlayersAdapter.VIEW_EMPTY || item.viewType == PlayersAdapter.VIEW_TITLE_RECENT || item.viewType == PlayersAdapter.VIEW_TITLE_ALL) {
                    return
                }

                // The title is the given and family names joined by a space, for example "Anna
                // Berg".
                startActivity(Intent(activity, PlayerInfoActivity::class.java).apply {
                    putExtra("playerId", item.player?.playerId)
                    putExtra("title", String.format("%s %s", item.player?.givenName, item.player?.familyName))
                })
            }
        })

        // Phones use 2 columns and tablets 20, so span sizes below set items per row: type
        // VIEW_FEATURE_PLAYER takes 4 of 20 (5 per row) or 1 of 2 (2 per row), type
        // VIEW_TYPE_DEFAULT takes 5 of 20 (4 per row) or 1 of 2.
        with(GridLayoutManager(context, if (isTablet) 20 else recyclerViewSpanSize)) {
            orientation = GridLayoutManager.VERTICAL
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItem(position).viewType) {
                        PlayersAdapter.VIEW_TITLE_RECENT -> spanCount
                        BaseRecyclerViewAdapter.VIEW_TYPE_FOOTER -> spanCount
                        PlayersAdapter.VIEW_TITLE_ALL -> spanCount
                        PlayersAdapter.VIEW_FEATURE_PLAYER -> if (isTablet) 4 else 1
                        BaseRecyclerViewAdapter.VIEW_TYPE_DEFAULT -> if (isTablet) 5 else 1
                        else -> 1
                    }
                }
            }

            // The spacing is 5 dp on phones and 20 dp on tablets. It becomes 0 px when the
            // fragment has no activity.
            val marginDP = if (!app.isTablet) 5 else 20
            val marginPx: Int = activity?.let { applyDimensionToDP(it, marginDP) } ?: 0

            recyclerView.also {
                // The binding outlives a single onCreateView call, so the same RecyclerView can
                // come back here; the guard keeps decorations from stacking.
                if (it.itemDecorationCount == 0) {
                    it.addItemDecoration(PlayersRecentDecoration(marginPx, app.isTablet))
                }
                it.layoutManager = this
                it.setHasFixedSize(true)
                it.adapter = adapter
            }
        }

        // The progress state stays up until bindPlayers calls onHideProgress, or until an error
        // message replaces it.
        onShowProgress()
        bindClickListeners()

        return binding.root
    }

    /**
     * The base class reads these three views, and each one resolves the shared binding on first
     * access.
     */
    override val frameParent: View by frameParentLazy

    override val loadingContainer: LoadingContainerView get() = loadingContainerLazy.value

    override val recyclerView: RecyclerView get() = recyclerViewLazy.value

    private fun createAdapter() = PlayersAdapter()

    private fun bindClickListeners() {
        playersButton.setOnClickListener { openNations(this) }
        nationLayout.setOnClickListener { openTeamDetails(this) }
    }

    /**
     * This puts NationsFragment for the same team into the frame_parent container and adds the
     * change to the back stack, so Back returns to this list.
     */
    private fun openNations(fragment: PlayersFragment) {
        fragment.activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.frame_parent, NationsFragment.newInstance(fragment.teamId))
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * The team id is passed under the extra key "team_code".
     */
    private fun openTeamDetails(fragment: PlayersFragment) {
        fragment.startActivity(Intent(fragment.activity, TeamDetailsActivity::class.java).apply {
            putExtra("team_code", fragment.teamId)
        })
    }

    /**
     * A null result shows the no-data error and leaves the adapter untouched.
     */
    private fun bindPlayers(players: NationPlayers?) {
        if (players == null) {
            showErrorMessage(R.string.general_error_no_data)
            return
        }

        val items = mutableListOf<PlayerItem>()
        // Title rows carry no player and take the full row width through getSpanSize.
        items.add(PlayerItem(PlayersAdapter.VIEW_TITLE_RECENT))

        // Recent players are ordered by family name. For three recent players the list becomes
        // title, three featured items and one VIEW_EMPTY filler, so on phones the featured items
        // fill two rows of two.
        players.recentPlayers?.sortedBy { recentPlayer -> recentPlayer.familyName }?.forEach {
            items.add(PlayerItem(it, PlayersAdapter.VIEW_FEATURE_PLAYER))
        }

        // Pads an odd number of recent players with a filler item
        if (players.recentPlayers?.size?.rem(2) == 1) {
            items.add(PlayerItem(PlayersAdapter.VIEW_EMPTY))
        }

        val allPlayers = players.allPlayers
        items.add(PlayerItem(PlayersAdapter.VIEW_TITLE_ALL))
        // The white flag depends on each player's index in allPlayers and on the tablet flag, not
        // on the item's position in the combined list.
        allPlayers?.forEachIndexed { index, player ->
            items.add(PlayerItem(player, BaseRecyclerViewAdapter.VIEW_TYPE_DEFAULT).also { it.white = isItemWhite(index, app.isTablet) })
        }

        // The adapter gets the whole list, with titles and filler included, so getItem(position)
        // in getSpanSize sees the same order.
        adapter.setData(items)
        onHideProgress()
    }

    private fun loadPlayers() {
        // requestData guards this call, so the template always holds a real id here.
        apiService.getNationPlayers(ConfigPropertiesProvider.ITF.getTeamPlayersUrl("$teamId"))
            .compose<NationPlayers>(applyObservableMainThread())
            .subscribe(object : Observer<NationPlayers> {
                override fun onComplete() {}
                // The trailing let { } turns the call's result into Unit so the expression body
                // fits the Unit override; the disposable is added to the fragment's disposables.
                override fun onSubscribe(d: Disposable) = disposables.add(d).let { }
                override fun onError(e: Throwable) = showErrorMessage(e).let { }
                override fun onNext(t: NationPlayers) = bindPlayers(t)
            })
    }

    private fun findFrameParent(fragment: PlayersFragment) = fragment.binding.baseLoadingRecyclerview.frameParent
    private fun findLoadingContainer(fragment: PlayersFragment) = fragment.binding.baseLoadingRecyclerview.loadingContainer
    private fun findRecyclerView(fragment: PlayersFragment) = fragment.binding.baseLoadingRecyclerview.recyclerView
    private fun findPlayersButton(fragment: PlayersFragment) = fragment.binding.playersButton
    private fun findNationName(fragment: PlayersFragment) = fragment.binding.nationName
    private fun findNationLayout(fragment: PlayersFragment) = fragment.binding.nationLayout
    private fun findImageFlag(fragment: PlayersFragment) = fragment.binding.imageFlag

    /**
     * Without a team id no request is made, and the progress state from onCreateView stays.
     */
    override fun requestData() {
        if (teamId != null) {
            loadPlayers()
        }
    }
}
