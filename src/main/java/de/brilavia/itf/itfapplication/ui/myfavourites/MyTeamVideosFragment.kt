/*
 * Shows the videos from the activity-scoped favourites view model in a grid and opens a video
 * details screen when one is tapped. onCreateView wires the click listener, grid layout, spacing
 * decoration and adapter, then starts collecting the view model's favourites flow. Each successful
 * result with a non-empty video list replaces the adapter's data and hides the progress view.
 * Empty, missing or failed results show a no-data message instead. Because the view model belongs
 * to the activity, its state is shared with other fragments of that activity.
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
import de.brilavia.itf.itfapplication.ui.myfavourites.adapters.MyTeamVideosAdapter
import de.brilavia.itf.itfapplication.ui.myfavourites.decorations.MyTeamVideosItemDecoration
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.launchAndRepeatOnLifecycle
import de.brilavia.itf.itfapplication.ui.videos.VideoDetailsMobileActivity
import de.brilavia.itf.itfapplication.ui.videos.VideoDetailsTabletActivity
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import kotlinx.coroutines.flow.collectLatest

class MyTeamVideosFragment : BaseLoadingListFragment() {
    private val adapter = MyTeamVideosAdapter()
    override val frameParent: View by lazy { binding.frameParent }
    override val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    override val recyclerView: RecyclerView by lazy { binding.recyclerView }
    /**
     * The binding is created once per fragment instance and is not synchronized. The three
     * overrides above reach it through their own lazies, so a recreated view reuses the same
     * RecyclerView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListWithFooterAndButtonBinding.inflate(layoutInflater)
    }

    private val viewModel: MyFavoritesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Read once here so both the listener and the layout choices below use the same device
        // class.
        val tablet = app.isTablet
        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<MyTeamVideoItem> {
            override fun onListItemClick(item: MyTeamVideoItem, dataType: Int) {
                val destinationActivity = if (tablet) {
                    VideoDetailsTabletActivity::class.java
                } else {
                    VideoDetailsMobileActivity::class.java
                }

                val intent = Intent(activity, destinationActivity)
                intent.putExtra("VideoId", item.video.id)
                // If the details activity is already on top of the stack, it is reused rather than
                // a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        })

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = with(recyclerView) {
            // Four columns on tablets and two on phones.
            GridLayoutManager(context, if (tablet) 4 else 2, GridLayoutManager.VERTICAL, false)
        }
        val paddingTop = applyDimensionToDP(recyclerView.context, if (tablet) 20 else 10)
        // The RecyclerView survives view recreation through the lazy binding, so this check stops
        // decorations from piling up on each onCreateView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(MyTeamVideosItemDecoration(paddingTop, tablet))
        }
        recyclerView.adapter = adapter

        initCollectors()
        return binding.root
    }

    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            // collectLatest drops handling of an older emission when a newer one arrives. A null
            // result takes neither branch and changes nothing.
            viewModel.favorites.collectLatest { result ->
                if (result != null && result.isSuccess) {
                    result.getOrNull()?.videos?.let { data ->
                        if (data.isNotEmpty()) {
                            adapter.setData(data.map { MyTeamVideoItem(it) })
                            onHideProgress()
                        } else {
                            showErrorMessage(R.string.general_error_no_data)
                            adapter.notifyDataSetChanged()
                        }
                    } ?: run {
                        showErrorMessage(R.string.general_error_no_data)
                        adapter.notifyDataSetChanged()
                    }
                }

                // Failed results are handled here, separately from the success check above.
                if (result?.exceptionOrNull() != null) {
                    showErrorMessage(R.string.general_error_no_data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showErrorMessage(messageId: Int) {
        loadingContainer.showErrorMessage(messageId)
    }

    /**
     * Nothing to request, since data arrives through the collector started in onCreateView.
     */
    override fun requestData() {}
}
