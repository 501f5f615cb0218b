/*
 * Shows the user's favourite players in a grid, fed by a MyFavoritesViewModel shared with the host
 * activity. The frame, loading container and recycler view all come from one lazily inflated
 * binding, so this fragment and its base class work on the same layout. onCreateView shows
 * progress, sets up the grid and starts collecting the view model's favorites before returning the
 * binding root. A successful result is sorted by last name, wrapped as items and passed to the
 * adapter, while a failure shows an error message. Tapping a player opens PlayerInfoActivity with
 * that player's id and full name.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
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

class MyPlayersFragment : BaseLoadingListFragment() {

    private val frameParentView: LinearLayout by lazy { findFrameParent() }
    private val recyclerViewLazy: RecyclerView by lazy { findRecyclerView() }
    private val loadingContainerLazy: LoadingContainerView by lazy { findLoadingContainer() }
    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater, not the inflater
     * passed to onCreateView, so a recreated view gets the same root and recycler view back.
     */
    private val bindingLazy: FragmentListWithFooterAndButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListWithFooterAndButtonBinding.inflate(layoutInflater)
    }
    private val viewModelLazy by activityViewModels<MyFavoritesViewModel>()

    /**
     * Built when the fragment is constructed, so it outlives view recreation and keeps its data.
     */
    private val adapter = MyPlayersAdapter().apply {
        setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<MyPlayerItem> {
            override fun onListItemClick(item: MyPlayerItem, dataType: Int) {
                val intent = Intent(requireContext(), PlayerInfoActivity::class.java)
                intent.putExtra("playerId", item.player.stPlayerId.toInt())
                // For firstname "Anna" and lastname "Berg" this gives the title "Anna Berg".
                val name = String.format("%s %s", item.player.firstname, item.player.lastname)
                intent.putExtra("title", name)
                startActivity(intent)
            }
        })
    }

    private fun getBinding() = bindingLazy
    private fun getViewModel() = viewModelLazy
    override val frameParent: View get() = frameParentView
    override val loadingContainer: LoadingContainerView get() = loadingContainerLazy
    override val recyclerView: RecyclerView get() = recyclerViewLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onShowProgress()
        val isTablet = app.isTablet
        recyclerView.apply {
            setHasFixedSize(true)
            // Tablets get 5 columns and phones get 2.
            layoutManager = GridLayoutManager(
                /* context = */ context,
                /* spanCount = */ if (isTablet) 5 else 2,
                /* orientation = */ GridLayoutManager.VERTICAL,
                /* reverseLayout = */ false
            )
            // Because the binding is reused, onCreateView can run again on a recycler view that
            // already has the decoration, and this check keeps spacing from stacking up; the gap
            // is 20 on tablets and 10 otherwise, converted to pixels.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    PlayersItemDecoration(
                    applyDimensionToDP(context, if (isTablet) 20 else 10),
                    isTablet
                ))
            }
            // The qualified this is needed because inside apply, plain adapter would name the
            // recycler view's own property.
            adapter = this@MyPlayersFragment.adapter
        }
        initCollectors()
        return getBinding().root
    }

    override fun onShowProgress() {
        super.onShowProgress()
        frameParent.visibility = View.VISIBLE
    }

    /**
     * Like onShowProgress, this leaves the frame visible; only showErrorMessage hides it.
     */
    override fun onHideProgress() {
        super.onHideProgress()
        frameParent.visibility = View.VISIBLE
    }

    /**
     * Left empty, so data arrives only through the favorites collector.
     */
    override fun requestData() {
    }

    /**
     * Hides the frame but shows the recycler view, and leaves the message text to the loading
     * container.
     */
    override fun showErrorMessage(@StringRes id: Int, throwable: Throwable?) {
        throwable?.printStackTrace()
        frameParent.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        loadingContainer.showErrorMessage(id)
    }

    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            // collectLatest drops the handling of an older value once a newer one arrives, and
            // null values are skipped.
            getViewModel().favorites.collectLatest { it ->
                it?.also { result ->
                    if (result.isSuccess) {
                        // If favplayers is null, items is null, and that null is what goes to
                        // setData.
                        val items = result.getOrNull()?.favplayers?.sortedBy { player -> player.lastname }?.map {
                            MyPlayerItem(it)
                        }
                        adapter.setData(items)

                        onHideProgress()
                    }

                    // The adapter's existing data is not cleared here, so the earlier items are
                    // redrawn behind the error message.
                    if (result.isFailure) {
                        showErrorMessage(R.string.no_fav_player_selected, null)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun Fragment.findFrameParent() = getBinding().frameParent
    private fun Fragment.findLoadingContainer() = getBinding().loadingContainer
    private fun Fragment.findRecyclerView() = getBinding().recyclerView
}
