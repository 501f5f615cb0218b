/*
 * Shows the list of teams in a grid, fetched again each time the screen resumes. onResume calls
 * loadTeams, which shows progress, requests the teams from the configured URL and hands a
 * non-empty result to showTeams, which builds two titled sections for the adapter. The progress
 * and error overrides hide the content container frameParent, and onHideProgress shows it again
 * once data is bound. Tapping a team opens its detail screen keyed by nation code.
 */
package de.brilavia.itf.itfapplication.ui.teams

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.itemanimators.SlideDownAlphaAnimator
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityTeamsBinding
import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.players.adapters.PlayersTeamAdapter
import de.brilavia.itf.itfapplication.ui.players.items.PlayerTeamItem
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.isItemWhite
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TeamsActivity: NavigationActivity() {
    private val frameParent: LinearLayout by lazy { binding.frameParent }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val adapter = PlayersTeamAdapter()
    /**
     * Inflated on first access with no locking; frameParent and recyclerView above read through
     * it, so whichever is used first triggers the inflation, which onCreate does via
     * setActivityContent.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityTeamsBinding.inflate(layoutInflater) }

    override fun getScreenName() = "Teams screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)

        setToolbarBack(getString(R.string.menu_teams))

        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<PlayerTeamItem> {
            override fun onListItemClick(item: PlayerTeamItem, dataType: Int) {
                // A team without a nation code still opens the detail screen, with an empty code.
                val teamCode =  item.team?.nationCode?: ""
                val teamIntent = TeamDetailsActivity.goToIntent(this@TeamsActivity,teamCode)
                startActivity(teamIntent)
            }
        })

        val layoutManager = GridLayoutManager(this, if(app.isTablet) 4 else 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // header view types (VIEW_TITLE, VIEW_TYPE_FOOTER) span the whole row
                return if (adapter.getItem(position).viewType == PlayersTeamAdapter.VIEW_TITLE || adapter.getItem(position).viewType == BaseRecyclerViewAdapter.VIEW_TYPE_FOOTER) {
                    // Titles and the footer fill every column; e.g. with 4 columns a title takes
                    // all 4 and the next four teams share one row.
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.itemAnimator = SlideDownAlphaAnimator()
    }

    private fun loadTeams() {
        // Hides frameParent until onHideProgress restores it on success; on empty data the no-data
        // error is shown instead and the container stays hidden.
        onShowProgress()
        service.getTeams(ConfigPropertiesProvider.ITF.teamsUrl)
                .compose(applyObservableMainThread())
                .subscribe(object : Observer<List<Team>> {
                    override fun onSubscribe(d: Disposable) {
                        // Added to the shared disposables collection so the request can be
                        // disposed with the activity's other subscriptions.
                        disposables.add(d)
                    }

                    override fun onNext(teamsResponse: List<Team>) {
                        when {
                            teamsResponse.isNotEmpty() -> {
                                showTeams(teamsResponse)
                                onHideProgress()
                            }
                            else -> showErrorMessage(R.string.general_error_no_data)
                        }
                    }

                    override fun onError(e: Throwable) = showErrorMessage(e)

                    override fun onComplete() { }
                })
    }

    private fun showTeams(arrayList :List<Team>) {
        val items = ArrayList<PlayerTeamItem>()
        // Teams in the finals come first, each section sorted by nation; e.g. B (finals), A, C
        // (finals) yields title, B, C, title, A.
        val listTop = arrayList.filter { it.isInFinals }.sortedBy { it.nation }
        val listBottom = arrayList.filter { !it.isInFinals }.sortedBy { it.nation }

        items.add(PlayerTeamItem(PlayersTeamAdapter.VIEW_TITLE).apply { title = getString(R.string.draws_davis_cup_finals) })
        // index restarts at 0 in each section, so the white pattern from isItemWhite starts afresh
        // after every title.
        listTop.forEachIndexed { index, team -> items.add(PlayerTeamItem(team).apply { white = isItemWhite(index, app.isTablet)}) }

        items.add(PlayerTeamItem(PlayersTeamAdapter.VIEW_TITLE).apply { title = getString(R.string.teams_all_teams) })
        listBottom.forEachIndexed { index, team -> items.add(PlayerTeamItem(team).apply { white = isItemWhite(index, app.isTablet)   }) }
        adapter.setData(items)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a team's details fetches the list again.
        loadTeams()
    }

    override fun onShowProgress() {
        super.onShowProgress()
        frameParent.visibility = View.GONE
    }

    override fun onHideProgress() {
        super.onHideProgress()
        frameParent.visibility = View.VISIBLE
    }

    override fun showErrorMessage(@StringRes message: Int, exception: Throwable?) {
        super.showErrorMessage(message, exception)
        // Keeps the content hidden behind the error message.
        frameParent.visibility = View.GONE
    }
}
