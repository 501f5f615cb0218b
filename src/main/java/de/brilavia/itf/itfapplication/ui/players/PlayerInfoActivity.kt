/*
 * Shows one player's profile: the player id comes from the launching intent, details are fetched
 * from the service on every resume, and the result fills the profile text views and a recycler
 * list of ties. View references are lazy fields resolved through the inflated binding. The root
 * view is hidden while loading or after an error and shown again once details are bound. Ties go
 * into an expandable adapter as one group per tie: at most three are shown first, plus an empty
 * "more" group, and clicking that group removes it and appends groups for the remaining ties. The
 * showMoreItem flag, reset on each resume, keeps the "more" group from being added twice.
 */
package de.brilavia.itf.itfapplication.ui.players

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import com.mikepenz.itemanimators.SlideDownAlphaAnimator

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityPlayerInfoBinding
import de.brilavia.itf.itfapplication.databinding.ItemTeamHeaderBinding
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetails
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsTie
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.players.items.GroupPlayerItem
import de.brilavia.itf.itfapplication.ui.players.items.PlayerTieItem
import de.brilavia.itf.itfapplication.ui.teams.items.GroupItem
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Locale

/**
 * Screen for player details
 *
 * @constructor Create empty Player info activity
 */
class PlayerInfoActivity : NavigationActivity() {
    /**
     * Read from the intent extra on first use; it is -1 when the extra is missing, and that value
     * then goes into the player URL and the tracking values.
     */
    private val playerIdLazy = lazy { findPlayerId(this) }
    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread; every view field below reaches its view through it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlayerInfoBinding.inflate(
            layoutInflater
        )
    }
    /**
     * True while the "more" group may still be added; set false once that group is clicked and
     * reset to true in onResume before each reload.
     */
    private var showMoreItem = true

    /**
     * recycler view adapter for player matches
     */
    private val adapter: FastItemAdapter<IItem<*>> = FastItemAdapter()

    /**
     * Each lazy holder calls a companion helper with this activity, and the delegated fields below
     * read through the holders, so no view is looked up until it is first used.
     */
    private val expandableExtensionLazy = lazy { buildExpandableExtension(this) }
    private val headshotViewLazy = lazy { findHeadshotView(this) }
    private val recentRecyclerViewLazy = lazy { findRecentRecyclerView(this) }
    private val countryFlagViewLazy = lazy { findCountryFlagView(this) }
    private val countryViewLazy = lazy { findCountryView(this) }
    private val birthDateViewLazy = lazy { findBirthDateView(this) }
    private val birthPlaceViewLazy = lazy { findBirthPlaceView(this) }
    private val residenceViewLazy = lazy { findResidenceView(this) }
    private val singleRankingViewLazy = lazy { findSinglesRankingView(this) }
    private val doubleRankingViewLazy = lazy { findDoubleRankingView(this) }
    private val firstYearViewLazy = lazy { buildFirstYearView(this) }
    private val nominationsViewLazy = lazy { findNominationsView(this) }
    private val tiesViewLazy = lazy { findTiesView(this) }
    private val singlesWlViewLazy = lazy { findSinglesWlView(this) }
    private val singlesWonViewLazy = lazy { findSinglesWonView(this) }
    private val singlesLostViewLazy = lazy { findSinglesLostView(this) }
    private val doublesWlViewLazy = lazy { findDoublesWlView(this) }
    private val doublesWonViewLazy = lazy { findDoublesWonView(this) }
    private val doublesLostViewLazy = lazy { findDoublesLostView(this) }
    private val totalWlViewLazy = lazy { findTotalWlView(this) }
    private val expandableExtension by expandableExtensionLazy
    private val headshotView by headshotViewLazy
    private val recentRecyclerView by recentRecyclerViewLazy
    private val countryFlagView by countryFlagViewLazy
    private val countryView by countryViewLazy
    private val birthDateView by birthDateViewLazy
    private val birthPlaceView by birthPlaceViewLazy
    private val residenceView by residenceViewLazy
    private val singlesRankingView by singleRankingViewLazy
    private val doublesRankingView by doubleRankingViewLazy
    private val firstYearView by firstYearViewLazy
    private val nominationsView by nominationsViewLazy
    private val tiesView by tiesViewLazy
    private val singlesWlView by singlesWlViewLazy
    private val singlesWonView by singlesWonViewLazy
    private val singlesLostView by singlesLostViewLazy
    private val doublesWlView by doublesWlViewLazy
    private val doublesWonView by doublesWonViewLazy
    private val doublesLostView by doublesLostViewLazy
    private val totalWlView by totalWlViewLazy
    private val playerId by playerIdLazy

    companion object {
        /**
         * player id
         */
        const val PLAYER_ID = "playerId"

        /**
         * Builds the intent that opens the details of the given player
         */
        fun goToIntent(ctx: Context, playerId: Int, playerName: String): Intent =
            Intent(ctx, PlayerInfoActivity::class.java).putExtra(PLAYER_ID, playerId)
                .putExtra("title", playerName)

        /**
         * Each helper below returns one view from the binding; calling any of them inflates the
         * binding if that has not happened yet.
         */
        private fun buildFirstYearView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.firstYear

        private fun findHeadshotView(activity: PlayerInfoActivity): ImageView =
            activity.binding.fragmentPlayerInfo.imagePlayer1

        private fun findNominationsView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.nominations

        /**
         * Returns -1 when the intent carries no player id.
         */
        private fun findPlayerId(activity: PlayerInfoActivity): Int =
            activity.intent.getIntExtra(PLAYER_ID, -1)

        private fun findRecentRecyclerView(activity: PlayerInfoActivity): RecyclerView =
            activity.binding.fragmentPlayerInfo.recentRecyclerView

        private fun findResidenceView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.residence

        private fun findSinglesRankingView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.singleRanking

        private fun findSinglesLostView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.layoutAppearances.singlesLost

        private fun findSinglesWlView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.singlesWL

        private fun findSinglesWonView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.layoutAppearances.singlesWon

        private fun findTiesView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.ties

        private fun findTotalWlView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.totalWL

        private fun findBirthDateView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.birthDate

        private fun findBirthPlaceView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.birthPlace

        private fun findCountryFlagView(activity: PlayerInfoActivity): ImageView =
            activity.binding.fragmentPlayerInfo.playerCountryFlag

        private fun findCountryView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.playerCountry

        private fun findDoubleRankingView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.doubleRanking

        private fun findDoublesLostView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.layoutAppearances.doublesLost

        private fun findDoublesWlView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.containerStatLayout.doublesWL

        private fun findDoublesWonView(activity: PlayerInfoActivity): TextView =
            activity.binding.fragmentPlayerInfo.layoutAppearances.doublesWon

        /**
         * Onbe created, the adapter's expandable extension is set in onCreate to allow only one
         * expanded group at a time.
         */
        private fun buildExpandableExtension(activity: PlayerInfoActivity): ExpandableExtension<IItem<*>> =
            activity.adapter.getExpandableExtension()

        /**
         * Click handler installed by addTieGroups; ties is the full list it was given, and p is
         * the adapter position of the clicked item.
         */
        private fun onTieGroupClick(
            activity: PlayerInfoActivity,
            ties: List<PlayerDetailsTie>,
            v: View?,
            postion: IAdapter<*>,
            item: IItem<*>,
            p: Int
        ): Boolean {
            val groupItem = item as? GroupPlayerItem
            // the "more" group loads the remaining ties
            if (groupItem?.header == "more") {
                // Cleared first so the following addTieGroups call does not append a new "more"
                // group; then the clicked group at position p is removed and ties from index 3 to
                // the end are appended, the first of them expanded. Example: with 5 ties, indices
                // 3 and 4 become two new groups.
                activity.showMoreItem = false
                activity.adapter.remove(p)
                activity.addTieGroups(ties, ties.size, 3, true)
            }

            // Only a GroupItem with subitems updates the chevron on its header button, up when
            // expanded and down when collapsed; the full refresh then redraws the list.
            if ((item as? GroupItem)?.subItems != null) {
                v?.findViewById<ITFButton>(R.id.teams_header)?.apply {
                    setButtonIcon(if ((item as GroupItem).isExpanded) R.string.ic_chevron_up else R.string.ic_chevron_down)
                }
                activity.adapter.notifyDataSetChanged()
            }
            // Returning false reports the click as not consumed.
            return false
        }
    }

    /**
     * Maps a division code to its localized name; any other code gives an empty string, which
     * leaves an empty slot in the group header.
     */
    private fun getDivisionName(eventDivision: String) = when (eventDivision) {
        "WG" -> R.string.teams_world_group.let { getString(it) }
        "WG2" -> R.string.teams_world_group_ii.let { getString(it) }
        "G1" -> R.string.draws_group_i.let { getString(it) }
        "G2" -> R.string.draws_group_ii.let { getString(it) }
        "G3" -> R.string.draws_group_iii.let { getString(it) }
        "G4" -> R.string.draws_group_iv.let { getString(it) }
        "G5" -> R.string.draws_group_v.let { getString(it) }
        else -> ""
    }

    /**
     * Get event class name
     *
     * @param eventClass
     */
    private fun getEventClassName(eventClass: String) = when (eventClass) {
        "AM" -> R.string.teams_americas.let { getString(it) }
        "AO" -> R.string.teams_asia_oceania.let { getString(it) }
        "PO" -> R.string.draws_playoffs.let { getString(it) }

        "AFR" -> R.string.draws_team_africa.let { getString(it) }
        "EPA" -> R.string.teams_europe_africa.let { getString(it) }
        "EUR" -> R.string.draws_europe.let { getString(it) }
        else -> ""
    }

    /**
     * Request player details
     *
     */
    private fun requestPlayerDetails() {
        // Hides the root view until the response is bound or an error is shown.
        onShowProgress()
        service.getPlayerDetails(ConfigPropertiesProvider.ITF.getPlayerUrl(playerId))
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<PlayerDetails> {
                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept in the inherited disposables collection.
                    disposables.add(d)
                }

                override fun onNext(t: PlayerDetails) {
                    showPlayerDetails(t)
                }

                // Nothing to do on completion; all binding happens in onNext.
                override fun onComplete() {}
            })
    }

    private fun showPlayerDetails(details: PlayerDetails?) {
        // A null result is treated as a failure: the error is shown and the root stays hidden.
        if (details == null) {
            showErrorMessage()
            return
        }
        val info = details.playerInfo

        val headShotUrl = info.headshotUrl

        // Replaces the title taken from the intent with the player's full name.
        setToolbarTitle("${info.givenName} ${info.familyName}")

        countryFlagView.loadFlagPictureToImageView(info.nationCode)

        countryView.text = info.nationName
        birthDateView.text = info.birthDate
        birthPlaceView.text = info.birthPlace
        residenceView.text = info.residence
        singlesRankingView.text = info.rankSingles
        doublesRankingView.text = info.rankDoubles
        firstYearView.text = info.firstYearPlayed
        nominationsView.text = info.totalNominations
        tiesView.text = info.tiesPlayed
        singlesWlView.text = info.wlSingles
        doublesWlView.text = info.wlDoubles
        totalWlView.text = info.wlTotal

        // The headshot path is appended to the configured base URL.
        headshotView.loadHeadShotPictureToImageView(ITFSettings.config?.baseITFUrl + headShotUrl)

        // Cleared before new groups are added, since onResume reloads every time and would
        // otherwise stack duplicate groups.
        adapter.clear()

        details.playerActivityInfo.apply {
            singlesWonView.text = totalWinSingles.toString()
            singlesLostView.text = totalLossSingles.toString()
            doublesWonView.text = totalWinDoubles.toString()
            doublesLostView.text = totalLossDoubles.toString()
            if (!ties.isNullOrEmpty()) {
                // Only the first three ties are grouped at first, starting collapsed. Example: 5
                // ties gives size 3 and start 0, so groups for indices 0 to 2 plus "more"; 2 ties
                // gives size 2, so both ties and no "more".
                addTieGroups(ties, if (ties.size > 3) 3 else ties.size, 0, false)
            }
        }
        // The root is shown only after every view has been filled.
        onHideProgress()
    }

    /**
     * Builds one group per tie for the indices from start until size and appends them to the
     * adapter; size is an exclusive end index, not a count.
     */
    private fun addTieGroups(
        ties: List<PlayerDetailsTie>,
        size: Int,
        start: Int,
        isExpand: Boolean
    ) {
        // Insertion-ordered map, so groups appear in tie order with "more" last.
        val tieItemMap = linkedMapOf<String, ArrayList<PlayerTieItem<GroupPlayerItem>>>()
        val items = ArrayList<AbstractExpandableBindingItem<ItemTeamHeaderBinding>>()
        for (i in start until size) {
            val tie = ties[i]

            val tieYear = tie.tieYear
            val eventRound = tie.eventRound.orEmpty().let {
                // The round is dropped for World Group and World Group II playoff ties.
                if ((tie.eventDivision == "WG2" || tie.eventDivision == "WG") && tie.eventClass == "PO") {
                    ""
                } else it
            }

            val groupName = String.format(
                Locale.getDefault(), "%d-%s %s %s %s",
                i,
                tieYear,
                tie.eventDivision?.let { getDivisionName(it) }.orEmpty(),
                getEventClassName(tie.eventClass), eventRound
            )

            // Because keys carry the index, each key is new within one call, so this always
            // creates the list.
            if (!tieItemMap.containsKey(groupName)) {
                tieItemMap[groupName] = ArrayList()
            }

            // The first child has no match and stands for the tie itself; one child per match
            // follows it.
            tieItemMap[groupName]?.add(PlayerTieItem<GroupPlayerItem>(tie, null, groupName))

            for (match in tie.matches) {
                tieItemMap[groupName]?.add(PlayerTieItem<GroupPlayerItem>(tie, match, groupName))
            }
        }


        // An empty group is appended after the ties when more than three exist and it has not been
        // used yet; its click is handled in onTieGroupClick.
        if (ties.size > 3 && showMoreItem) tieItemMap["more"] =
            arrayListOf()

        // Expansion alternates per group, starting from isExpand: with false and three ties plus
        // "more", the states are false, true, false, true.
        var buildExpanded = isExpand

        for ((key, items1) in tieItemMap) {
            items.add(GroupPlayerItem(key, buildExpanded).apply {
                this.subItems = items1.toMutableList<ISubItem<*>>()
            })
            buildExpanded = !buildExpanded
        }

        // Appends rather than replaces, so the second call adds the remaining ties after the first
        // three.
        adapter.add(items)

        // Replaced on each call; both calls pass the full tie list, so the listener can always
        // reach ties past index 3.
        adapter.onClickListener = { v, postion, item, p ->
            onTieGroupClick(this@PlayerInfoActivity, ties, v, postion, item, p)
        }
    }

    override fun getScreenName(): String = "Player details screen"

    /**
     * The id is "-1" if the intent had none.
     */
    override fun getTrackingValues(): MutableMap<String, String> =
        hashMapOf("playerId" to playerId.toString())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        // The title from goToIntent's extra shows until the loaded details replace it with the
        // full name.
        setToolbarBack(intent.getStringExtra("title").orEmpty())
        // Expanding one group collapses any other expanded group.
        expandableExtension.isOnlyOneExpandedItem = true
        recentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlayerInfoActivity.adapter
            isNestedScrollingEnabled = false
            itemAnimator = SlideDownAlphaAnimator()
        }
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.root.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Reset before each reload so the fresh list can offer the "more" group again.
        showMoreItem = true
        requestPlayerDetails()
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.root.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        super.showErrorMessage(messageRes, e)
        // The root stays hidden after an error, the same state onShowProgress leaves.
        binding.root.visibility = View.GONE
    }
}
