/*
 * Displays the team players from the favourites view model shared with the host activity as a
 * grid, and opens a player detail screen when one is tapped. onCreateView sets up the base class's
 * recycler view and adapter, then starts a lifecycle-bound collector. requestData does nothing
 * because updates arrive only through that collector. The three overridden views all come from one
 * lazily inflated binding, so the first of them to be read inflates the layout.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentListWithFooterAndButtonBinding
import de.brilavia.itf.itfapplication.ui.base.BaseLoadingListFragment
import de.brilavia.itf.itfapplication.ui.myfavourites.adapters.MyPlayersAdapter
import de.brilavia.itf.itfapplication.ui.myfavourites.decorations.PlayersItemDecoration
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyPlayerItem
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel
import de.brilavia.itf.itfapplication.ui.players.PlayerInfoActivity
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.launchAndRepeatOnLifecycle
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the favourite team players in a grid.
 */
class MyTeamPlayersFragment : BaseLoadingListFragment() {

    override val frameParent: View by lazy { binding.frameParent }
    override val recyclerView: RecyclerView by lazy { binding.recyclerView }
    override val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    /**
     * The binding is not reset between view creations, so a recreated view reuses the same
     * inflated layout and the same recycler view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentListWithFooterAndButtonBinding.inflate(layoutInflater) }

    /**
     * The adapter is built with the fragment, not the view, so it and its click listener survive
     * view recreation.
     */
    internal val playersAdapter = MyPlayersAdapter().apply {
        setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<MyPlayerItem> {
            override fun onListItemClick(item: MyPlayerItem, dataType: Int) {
                val intent = Intent(activity, PlayerInfoActivity::class.java)
                // The id is converted with toInt before it is put in the extras, and the title is
                // built from first and last name joined by a space.
                intent.putExtra("playerId", item.player.stPlayerId.toInt())
                intent.putExtra("title", item.player.firstname + " " + item.player.lastname)
                startActivity(intent)
            }
        })
    }

    /**
     * Scoped to the activity, so every fragment of that activity reads the same favorites flow.
     */
    private val favoritesViewModel by activityViewModels<MyFavoritesViewModel>()

    override fun requestData() {
        // no-op: the data comes from the shared view model's favorites flow
    }

    /**
     * Creates the favourite player list and observes shared My Favourites data.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val tablet = app.isTablet

        recyclerView.setHasFixedSize(true)
        // Tablets get 5 columns and phones get 2.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (tablet) 5 else 2, GridLayoutManager.VERTICAL, false)
        // The guard stops a second decoration from being stacked on the reused recycler view. The
        // spacing is 20dp on tablets and 10dp on phones.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(PlayersItemDecoration(applyDimensionToDP(recyclerView.context, if (tablet) 20 else 10), tablet))
        }
        recyclerView.adapter = playersAdapter

        initCollectors()

        return binding.root
    }

    /**
     * Collects shared My Favourites data and updates this presentation layer.
     */
    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            // collectLatest cancels handling of an older emission once a newer one arrives. A null
            // emission updates nothing.
            favoritesViewModel.favorites.collectLatest { favouritesData ->
                favouritesData?.onSuccess {
                    if (it != null && !it.teamplayers.isNullOrEmpty()) {
                        playersAdapter.setData(it.teamplayers.sortedBy { it.lastname }.map { MyPlayerItem(it) })
                        onHideProgress()
                    } else {
                        showErrorMessage(R.string.general_error_no_data)
                        playersAdapter.notifyDataSetChanged()
                    }
                }
                // A failure is shown with the same no-data message as an empty result.
                favouritesData?.onFailure {
                    showErrorMessage(R.string.general_error_no_data)
                    playersAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
