/*
 * Lets the user search for teams or players and mark favourites. Subclasses choose which of the
 * two through getSelectedMode. Typing in the search field reaches requestData through this class's
 * TextWatcher callbacks. The request is added to disposables, shows progress, and then either
 * fills the adapter with SettingsSearchItem rows or shows an error. Tapping a row toggles its
 * selection and posts a team or player event on the default EventBus. onShowProgress,
 * onHideProgress and showErrorMessage each set the visibility of the list and the empty screen
 * themselves.
 */
package de.brilavia.itf.itfapplication.ui.favselection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentMySelectionBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.favselection.adapters.FavouriteSelectionAdapter
import de.brilavia.itf.itfapplication.ui.favselection.items.SettingsSearchItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

abstract class BaseSelectionFragment : BaseFragment(), TextWatcher {

    companion object {
        const val MODE_PLAYERS = "players"
        const val MODE_TEAMS = "teams"
    }

    /**
     * Inflated on first access. The lazy view properties below all read through it, so whichever
     * one onCreateView touches first triggers inflation. NONE mode takes no lock, so access is
     * expected from one thread.
     */
    private val binding: FragmentMySelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMySelectionBinding.inflate(layoutInflater)
    }

    private val searchField: EditText by lazy { binding.search }
    private val cancelButton: TextView by lazy { binding.cancel }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    /**
     * The result is sent to the API as the search mode and compared with MODE_PLAYERS and
     * MODE_TEAMS to decide which result list and empty screen apply.
     */
    abstract fun getSelectedMode(): String

    protected val search: EditText
        get() = searchField

    private val adapter = FavouriteSelectionAdapter().apply {
        setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<SettingsSearchItem> {
            override fun onListItemClick(item: SettingsSearchItem, dataType: Int) {
                item.team?.let {      // Team selected
                    // Teams are single-select. The code remembers the selected item, clears every
                    // flag, and then sets the tapped item only if it was not the one already
                    // selected. Example: A is selected and B is tapped, so B becomes selected. If
                    // A is tapped again, nothing stays selected.
                    val selectedItem = this@apply.items.firstOrNull { team -> team.selected }

                    for (selected in this@apply.items) selected.selected = false

                    if (item != selectedItem)
                        item.selected = !item.selected

                    EventBus.getDefault().post(SelectTeamEvent(it))
                }

                // Players toggle independently, so several can be selected at once. The event is
                // posted before the flag flips.
                item.player?.let {   // Player selected
                    EventBus.getDefault().post(SelectPlayerEvent(it))
                    item.selected = !item.selected
                }

                // Refreshes the whole list, because the team branch may have changed any row's
                // flag.
                this@apply.notifyDataSetChanged()
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {
        // Searches only for an empty query or one longer than two characters. Example: "ab" does
        // nothing, while "abc" searches. Clearing the field, including through the cancel button,
        // reloads with an empty query.
        if (s.toString().length > 2 || s.toString().isEmpty()) requestData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        cancelButton.setOnClickListener { search.setText("") }

        // Removing before adding keeps this watcher from being registered twice when the view is
        // created again.
        search.removeTextChangedListener(this)
        search.addTextChangedListener(this)

        binding.fragmentEmptyScreenLogin.emptyView.emptyScreenText.setText(R.string.players_search_empty)
        binding.fragmentEmptyScreenLogin.loginText.visibility = View.GONE
        // The empty screen starts visible only in players mode.
        binding.fragmentEmptyScreenLogin.root.visibility = if (getSelectedMode() == MODE_PLAYERS) View.VISIBLE else View.GONE


        return binding.root
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        recyclerView.visibility = View.VISIBLE
        binding.fragmentEmptyScreenLogin.root.visibility = View.GONE
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        recyclerView.visibility = View.GONE
        binding.fragmentEmptyScreenLogin.root.visibility = View.GONE
    }

    override fun requestData() {
        val query = search.text.toString()

        onShowProgress()
        disposables.add(apiService.getTeamAndPlayersByQuery(ITFSettings.config?.appMode, getSelectedMode(), query)
                .compose(applyObservableMainThread())
                .subscribe({
                    if (it?.isSuccess == true) {

                        // In teams mode, an empty result always shows general_search_error. In
                        // players mode, an empty result shows empty_search_error when the query is
                        // empty.
                        if (getSelectedMode() == MODE_TEAMS) {
                            val teams = it.teams
                            if (!teams.isNullOrEmpty()) {
                                adapter.setData(teams.map { team -> SettingsSearchItem(team) })
                                onHideProgress()
                            } else showErrorMessage(R.string.general_search_error)
                        }

                        if (getSelectedMode() == MODE_PLAYERS) {
                            val players = it.players
                            if (!players.isNullOrEmpty()) {
                                adapter.setData(players.map { player -> SettingsSearchItem(player) })
                                onHideProgress()
                            } else showErrorMessage(if (query.isEmpty()) R.string.empty_search_error else R.string.general_search_error)
                        }
                    } else showErrorMessage()
                }, {
                    showErrorMessage(it)
                }))
    }

    override fun showErrorMessage(@StringRes errorMessageId: Int, throwable: Throwable?) {
        throwable?.printStackTrace()

        // The stack trace is still printed, but views are left alone while the fragment is being
        // removed.
        if (isRemoving) return

        // empty_search_error is the only message id that shows the empty screen. Every other error
        // hides it and shows the message in loadingContainer.
        binding.fragmentEmptyScreenLogin.root.visibility = if (errorMessageId == R.string.empty_search_error) View.VISIBLE else View.GONE
        recyclerView.visibility = View.GONE
        loadingContainer.showErrorMessage(errorMessageId)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
