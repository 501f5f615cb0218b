/*
 * Lets the user pick a favourite team and favourite players on two tabs and saves the choice to
 * the server. Picks arrive through the default EventBus as SelectTeamEvent and SelectPlayerEvent,
 * which update team and selectedPlayers on the main thread. The select button runs
 * submitSelection, which saves the team first and then the players, optionally passing each to
 * sdkSubscribeTo, before ending with finishWithResult. Each network or subscription step starts
 * the next one only from inside its callback, so the steps run one after another in that order.
 */
package de.brilavia.itf.itfapplication.ui.favselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ActivityFavouriteSelectionBinding
import de.brilavia.itf.itfapplication.models.settings.Player
import de.brilavia.itf.itfapplication.models.settings.Team
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.base.TabsCallback
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.checkAccessToken
import de.brilavia.itf.itfapplication.ui.util.getPlayerEvent
import de.brilavia.itf.itfapplication.ui.util.getTeamEvent
import de.brilavia.itf.itfapplication.ui.util.saveFavouriteTeam
import de.brilavia.itf.itfapplication.ui.util.sdkSubscribeTo
import de.brilavia.itf.itfapplication.ui.util.setHasFavouritePlayers
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouriteSelectionActivity : NavigationActivity(), TabsCallback {

    companion object {
        /**
         * Key of the result extra that carries favouritesChanged.
         */
        const val RESULT_FAVS_CHANGED = "RESULT_FAVS_CHANGED"
        /**
         * goToIntent writes all three flags, so an intent built with its defaults opens the
         * players tab; the true default read in onCreate applies only when preselect_team is
         * absent.
         */
        fun goToIntent(ctx: Context, preselectTeams: Boolean = false, subscribedToTeam: Boolean = false, subscribedToPlayers: Boolean = false) =
                Intent(ctx, FavouriteSelectionActivity::class.java)
                        .putExtra("preselect_team", preselectTeams)
                        .putExtra("subscribedToTeam", subscribedToTeam)
                        .putExtra("subscribedToPlayers", subscribedToPlayers)
    }

    /**
     * These two flags are read from the launch intent in onCreate and decide whether a saved team
     * or saved players are also passed to sdkSubscribeTo after the server accepts them.
     */
    private var subscribedToPlayers = false
    private var subscribedToTeam = false
    /**
     * Set by any selection event, even one that toggles a player back off, and returned under
     * RESULT_FAVS_CHANGED.
     */
    private var favouritesChanged = false

    /**
     * Last team picked; no event clears it, and a later SelectTeamEvent only replaces it.
     */
    var team: Team? = null

    private var preselectTeam: Boolean = true

    /**
     * Kept in pick order, which is also the order of the ids sent to the server.
     */
    private val selectedPlayers = arrayListOf<Player>()

    /**
     * NONE skips locking; the binding is only reached from onCreate and the lazy view fields on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFavouriteSelectionBinding.inflate(layoutInflater) }
    private val pagerAdapter by lazy { BaseTabsFragmentPagerAdapter(this, this) }
    private val viewPager by lazy { binding.viewpager }
    private val tabLayout by lazy { binding.slidingTabs }
    private val selectButton by lazy { binding.selectButton }
    /**
     * Index 0 is teams and 1 is players, matching createFragmentItem and the preselect index
     * chosen in onCreate.
     */
    private val tabTitles by lazy {
        listOf(getString(R.string.my_favourites_teams), getString(R.string.my_favourites_players))
    }

    /**
     * The result says whether any selection event fired, not whether saving succeeded.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FAVS_CHANGED, favouritesChanged))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.settings_my_favourites))

        preselectTeam = intent.getBooleanExtra("preselect_team", true)
        subscribedToPlayers = intent.getBooleanExtra("subscribedToPlayers", false)
        subscribedToTeam = intent.getBooleanExtra("subscribedToTeam", false)

        // The adapter must be set before attach, because the mediator needs the pager to already
        // have one.
        viewPager.adapter = pagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getTitle(position)
        }.attach()
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        viewPager.offscreenPageLimit = 2

        // preselect_team false selects index 1, the players tab.
        viewPager.currentItem = if (!preselectTeam) 1 else 0

        selectButton.setOnClickListener {
            submitSelection()
        }

        // Registered here and unregistered in onDestroy, so selection events are only received
        // while the activity exists.
        EventBus.getDefault().register(this)
        onHideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, so selectedPlayers is only changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPlayerData(p: SelectPlayerEvent) {
        // Uses Player equality to toggle: picks A, B, A leave only B.
        when {
            selectedPlayers.contains(p.player) -> selectedPlayers.remove(p.player)
            else -> selectedPlayers.add(p.player)
        }
        favouritesChanged = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTeamData(t: SelectTeamEvent) {
        team = t.team
        favouritesChanged = true
    }

    /**
     * Callers only invoke this with a non-empty selectedPlayers; the ids are read once when the
     * request is built, e.g. two picked players with ids 12 and 34 send the list [12, 34].
     */
    private fun submitPlayerFavourites() {
        disposables.add(checkAccessToken(this, service)
                .flatMap { accessToken ->
                    service.setUserMultipleFavorites(ITFSettings.config?.baseSecureUrl + "?action=add_user_mdata",
                            "fav" + ITFSettings.config?.appMode, "player", selectedPlayers.map { it.stPlayerId },
                            accessToken)
                }
                .compose(applyObservableMainThread())
                .subscribe({
                    if (it.success) {
                        if (subscribedToPlayers) {
                            // zip waits for one emission from every per-player subscription and
                            // maps them to a single true, so finishing happens after all succeed;
                            // any failure goes to the error callback, which finishes the same way.
                            val all = Observable.zip(selectedPlayers.map { player ->
                                sdkSubscribeTo(app, getPlayerEvent(), player.stPlayerId)
                            }) { true }
                            disposables.add(all.subscribe({
                                onHideProgress()
                                setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                                finishWithResult()
                            }, {
                                it.printStackTrace()
                                onHideProgress()
                                setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                                finishWithResult()
                            }))
                        } else {
                            onHideProgress()
                            setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                            finishWithResult()
                        }
                    } else {
                        // The server refused the players: the success code is not set, but the
                        // result still reports favouritesChanged.
                        onHideProgress()
                        finishWithResult()
                    }
                }, {
                    // A token or request failure shows a generic toast and still finishes.
                    it.printStackTrace()
                    onHideProgress()
                    Toast.makeText(this@FavouriteSelectionActivity, R.string.general_error, Toast.LENGTH_SHORT).show()
                    finishWithResult()
                }))
    }

    private fun submitSelection() {
        // Holds one "id;first last" entry per distinct player; only whether it is empty is used.
        val prev = hashSetOf<String>().apply {
            addAll(selectedPlayers.map { "${it.stPlayerId};${it.firstname} ${it.lastname}" })
        }
        // A missing team or nation code gives an empty string, which makes saveSelection skip the
        // team request.
        val curTeam = team?.nationCode ?: ""

        // saveSelection runs asynchronously, so the flag below is written before any server
        // response and whether or not saving later succeeds.
        saveSelection(curTeam)

        setHasFavouritePlayers(this, !prev.isEmpty())
    }

    private fun saveSelection(curTeam: String) {
        onShowProgress()
        // The team is saved first; player submission starts only from inside the team callbacks,
        // so the two requests never overlap.
        if (curTeam.isNotEmpty()) {
            disposables.add(checkAccessToken(this, service)
                    .flatMap { accessToken ->
                        service.setUserSingleFavorite(ITFSettings.config?.baseSecureUrl + "?action=set_user_data",
                                "fav" + ITFSettings.config?.appMode, "team", curTeam, accessToken)
                    }
                    .compose(applyObservableMainThread())
                    .subscribe({
                        if (it.success) {
                            // Stored locally only after the server accepted the team.
                            saveFavouriteTeam(this, curTeam)

                            // A failed team subscription is only logged; both callbacks then go on
                            // to players or finish in the same way.
                            if (subscribedToTeam) {
                                disposables.add(sdkSubscribeTo(app, getTeamEvent(), curTeam)
                                        .subscribe({
                                            if (selectedPlayers.isNotEmpty()) submitPlayerFavourites()
                                            else {
                                                onHideProgress()
                                                setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                                                finishWithResult()
                                            }
                                        }, {
                                            it.printStackTrace()
                                            if (selectedPlayers.isNotEmpty()) submitPlayerFavourites()
                                            else {
                                                onHideProgress()
                                                setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                                                finishWithResult()
                                            }
                                        }))
                            } else {
                                if (selectedPlayers.isNotEmpty()) submitPlayerFavourites()
                                else {
                                    onHideProgress()
                                    setResult(Constants.SUCCESSFULLY_UPDATED_FAVOURITES)
                                    finishWithResult()
                                }
                            }
                        } else {
                            // The server refused the team, so the selected players are not
                            // submitted.
                            onHideProgress()
                            finishWithResult()
                        }
                    }, {
                        // An error here also ends the flow without sending any selected players.
                        showErrorMessage(it)
                        Toast.makeText(this@FavouriteSelectionActivity, R.string.general_error, Toast.LENGTH_SHORT).show()
                        finishWithResult()
                    }))
        } else {
            // No team to save: go straight to players, or finish without any request when nothing
            // was picked.
            if (selectedPlayers.isNotEmpty()) submitPlayerFavourites()
            else {
                onHideProgress()
                finishWithResult()
            }
        }
    }

    /**
     * The pager adapter asks this activity, as its TabsCallback, for the tab count, titles and
     * fragments.
     */
    override fun getTabsCount(): Int {
        return tabTitles.size
    }

    override fun getTitle(position: Int): String {
        return tabTitles[position]
    }

    override fun createFragmentItem(position: Int): Fragment =
            if (position == 0) SelectTeamFragment() else SelectPlayerFragment()

    override fun getScreenName(): String {
        return "My selection screen"
    }

}
