/*
 * Shows every team as a grid of tappable tiles, with four columns on tablets and two on phones.
 * requestData shows progress and fetches the teams from the configured URL on the main thread, and
 * listAllTeams sorts them by nation and hands them to the adapter. Tapping a team swaps
 * frame_parent for a PlayersFragment for that nation. The layout comes from one lazily inflated
 * binding, and its views reach the base class through the overridden frameParent, loadingContainer
 * and recyclerView properties.
 */
package de.brilavia.itf.itfapplication.ui.players

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentNationsBinding
import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.base.BaseLoadingListFragment
import de.brilavia.itf.itfapplication.ui.players.adapters.PlayersTeamAdapter
import de.brilavia.itf.itfapplication.ui.players.items.PlayerTeamItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.isItemWhite
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Display List of all nations
 */
class NationsFragment : BaseLoadingListFragment() {

    /**
     * Inflated without synchronisation on first access, so every view lookup and the root returned
     * by onCreateView share one instance.
     */
    private val binding: FragmentNationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNationsBinding.inflate(layoutInflater)
    }

    /**
     * These resolve the included loading layout's views lazily, the first time the base class asks
     * for them.
     */
    private val frameParentView: FrameLayout by lazy { binding.baseLoadingRecyclerview.frameParent }
    private val recyclerViewLazy: RecyclerView by lazy { binding.baseLoadingRecyclerview.recyclerView }
    private val loadingContainerLazy: LoadingContainerView by lazy { binding.baseLoadingRecyclerview.loadingContainer }

    /**
     * Created once per fragment instance and attached to the list again in each onCreateView.
     */
    private val adapter: PlayersTeamAdapter = PlayersTeamAdapter()

    /* ****************************** System or android methods ******************************* */

    @SuppressLint("WrongConstant")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isTablet = app.isTablet

        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<PlayerTeamItem> {
            override fun onListItemClick(item: PlayerTeamItem, dataType: Int) {
                // A click is ignored unless both the nation code and the nation name are present.
                if (item.team?.nationCode != null && item.team?.nation != null) {
                    // The safe call skips navigation when the fragment has no activity.
                    activity?.run {
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.frame_parent, PlayersFragment.newInstance(item.team?.nationCode, item.team?.nation))
                                .commit()
                    }
                }
            }
        })

        val layoutManager = GridLayoutManager(context, if(isTablet) 4 else 2)
        layoutManager.orientation = GridLayoutManager.VERTICAL

        // Section items span the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Footer-type items take the whole row, which is 4 cells on a tablet or 2 on a
                // phone; every other item takes one cell.
                return if (adapter.getItem(position).viewType == BaseRecyclerViewAdapter.VIEW_TYPE_FOOTER) layoutManager.spanCount else 1
            }
        }


        // This uses the overridden property, which pulls the RecyclerView out of the binding.
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectTeamButton.hideRightIcon()
    }

    /* ********************************* Logic methods **************************************** */

    override val frameParent: View get() = frameParentView

    override val loadingContainer: LoadingContainerView get() = loadingContainerLazy

    override val recyclerView: RecyclerView get() = recyclerViewLazy

    /* ********************************* Logic methods **************************************** */

    override fun requestData() {
        // The progress stays visible until listAllTeams receives a non-empty list or an error
        // replaces it.
        onShowProgress()
        apiService.getTeams(ConfigPropertiesProvider.ITF.teamsUrl)
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<List<Team>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription goes into the base class's disposables collection.
                    disposables.add(d)
                }

                override fun onNext(teams: List<Team>) {
                    listAllTeams(teams)
                }

                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onComplete() {}
            })

    }

    /* ********************************* Logic methods **************************************** */

    private fun listAllTeams(teams: List<Team>) {
        // An empty response shows the no-players message and never hides the progress.
        if (!teams.isEmpty()) {
            var i = 0
            val itemList = ArrayList<PlayerTeamItem>()
            // Sorting alphabetically by nation fixes the grid order before the white flags are
            // assigned.
            val sortedTeamList = teams.sortedBy { team -> team.nation }

            while (i < sortedTeamList.size) {
                val item = PlayerTeamItem(sortedTeamList[i])
                // The shading flag comes from the sorted index together with the tablet flag, so
                // it follows the column count.
                item.white = isItemWhite(i, app.isTablet)
                itemList.add(item)
                i++
            }

            adapter.setData(itemList)
            onHideProgress()
        } else {
            showErrorMessage(R.string.players_no_players)
        }
    }

    /* ******************************** Nested Classes **************************************** */
    companion object {

        @JvmStatic
        fun newInstance(teamId: String?) : NationsFragment {
            val bundle = Bundle()
            bundle.putString("teamId", teamId)
            val fragment = NationsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
