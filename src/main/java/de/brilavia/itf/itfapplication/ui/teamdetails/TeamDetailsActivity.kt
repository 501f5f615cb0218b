/*
 * Shows one national team's profile, fetched by the team code passed in the launching intent.
 * onCreate reads that code, sets up a horizontal players list and, on first creation only, places
 * a past-results fragment. Each onResume calls loadTeamDetails, which hides the content behind the
 * progress state and requests the team details from a URL built from the code. setData then fills
 * the history, achievements, all-time records, next-tie and player sections, and posts the recent
 * results on the default EventBus. The progress and error overrides hide or show the whole content
 * view.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityTeamDetailsBinding
import de.brilavia.itf.itfapplication.models.teamdetails.NextTie
import de.brilavia.itf.itfapplication.models.teamdetails.TeamDetails
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.menu.MenuCallback
import de.brilavia.itf.itfapplication.ui.players.PlayerInfoActivity
import de.brilavia.itf.itfapplication.ui.teamdetails.adapters.TeamPlayersAdapter
import de.brilavia.itf.itfapplication.ui.teamdetails.decorations.TeamPlayersItemDecoration
import de.brilavia.itf.itfapplication.ui.teamdetails.events.SetTeamWinLossEvent
import de.brilavia.itf.itfapplication.ui.teamdetails.items.TeamPlayerItem
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class TeamDetailsActivity : NavigationActivity(), MenuCallback {
    /**
     * Both views come from the included teamImage layout of the binding, so they are looked up
     * only on first use in setData.
     */
    private val teamFlag: ImageView by lazy { findTeamFlag() }
    private val bannerName: TextView by lazy { findBannerName() }

    /**
     * Empty until onCreate reads the intent extra; both the request URL and the tracking values
     * use it.
     */
    private var teamCode: String = ""
    private val playersAdapter = TeamPlayersAdapter()
    /**
     * First accessed by setActivityContent in onCreate; NONE skips the synchronization of a
     * default lazy.
     */
    private val viewBinding: ActivityTeamDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTeamDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(viewBinding.root)
        setToolbarBack("")

        // This must happen here, because onResume builds the request URL from teamCode right after
        // onCreate.
        teamCode = intent.getStringExtra(EXTRA_TEAM_CODE).toString()

        playersAdapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<TeamPlayerItem> {
            override fun onListItemClick(item: TeamPlayerItem, dataType: Int) {
                // Passes the player id and a display name built as given name, space, family name.
                startActivity(PlayerInfoActivity.goToIntent(this@TeamDetailsActivity, item.player.playerId, String.format("%s %s", item.player.givenName, item.player.familyName)))
            }

        })
        viewBinding.recyclerViewPlayers.setHasFixedSize(true)
        // The spacing is 10 dp converted to pixels by dip.
        viewBinding.recyclerViewPlayers.addItemDecoration(TeamPlayersItemDecoration(dip(10f), true))
        viewBinding.recyclerViewPlayers.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // On recreation the fragment manager restores the fragment already in R.id.past_results,
        // so committing again would swap it for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.past_results, TeamPastResultFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen resumes, including on return from the player or tie
        // screens.
        loadTeamDetails()
    }

    override fun getTrackingValues(): MutableMap<String, String> =
        HashMap<String, String>().apply {
            put("teamCode", teamCode)
        }

    override fun getScreenName(): String = "Team details screen"

    override fun refreshMenu() {
        // Nothing to do
    }

    override fun onShowProgress() {
        super.onShowProgress()
        // The whole content is hidden while loading, so partly filled sections are never visible.
        viewBinding.root.visibility = View.GONE
    }

    override fun onHideProgress() {
        super.onHideProgress()
        viewBinding.root.visibility = View.VISIBLE
    }

    override fun showErrorMessage(errorType: Int, throwable: Throwable?) {
        super.showErrorMessage(errorType, throwable)
        // Content stays hidden after an error, so data from an earlier load is not shown beside
        // the message.
        viewBinding.root.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setData(teamDetails: TeamDetails?) {
        // A null payload takes the error branch at the end instead of filling any section.
        if (teamDetails != null) {
            // History
            if (teamDetails.nationProfile?.history?.isNotEmpty() == true) {
                viewBinding.layoutHistory.visibility = View.VISIBLE
                viewBinding.tvHistory.text = teamDetails.nationProfile.history
            } else {
                viewBinding.layoutHistory.visibility = View.GONE
                viewBinding.tvHistory.setText(R.string.general_error_no_data)
            }

            // Highest achievements
            teamDetails.nation?.let { nation ->
                if (nation.champion != 0 && nation.championYears != null) {
                    viewBinding.champions.setRecordData(String.format("%s x %s", nation.champion, nation.championYears))
                } else {
                    viewBinding.champions.setRecordData("0")
                }
                viewBinding.firstYearPlayed.setRecordData(nation.firstYearPlayed.toString())
                viewBinding.yearsPlayed.setRecordData(nation.yearsPlayed.toString())
                viewBinding.tiesPlayed.setRecordData(nation.tiesPlayed)
                viewBinding.yearsInWg.setRecordData(nation.yearsInWG)
                setToolbarTitle(nation.nation)
                bannerName.text = nation.nation
                // If the lookup throws, a warning is logged and the logo is skipped; only teamFlag
                // then receives the flag.
                val teamLogo: ImageView? = try {
                    findViewById(R.id.team_logo)
                } catch (e: Throwable) {
                    Log.w("ITFApp", "No view found for ID ${R.id.team_logo} in $this view hierarchy!")
                    null
                }
                teamLogo?.let { flag ->
                    flag.loadFlagPictureToImageView(nation.nationCode)
                }
                teamFlag.loadFlagPictureToImageView(nation.nationCode)
            }

            // All Time Records
            teamDetails.nationAllTimeRecords?.let { nationAllTimeRecords ->
                extractRecordValue(nationAllTimeRecords.mostTotalWins)?.let {
                    viewBinding.mostTotalWins.setRecordData(it)
                }
                extractRecordValue(nationAllTimeRecords.mostSinglesWins)?.let {
                    viewBinding.mostSingleWins.setRecordData(it)
                }
                extractRecordValue(nationAllTimeRecords.mostDoublesWins)?.let {
                    viewBinding.mostDoubleWins.setRecordData(it)
                }
                extractRecordValue(nationAllTimeRecords.mostTiesPlayed)?.let {
                    viewBinding.mostTiesPlayed.setRecordData(it)
                }
                extractRecordValue(nationAllTimeRecords.mostYearsPlayed)?.let {
                    viewBinding.mostYearsPlayed.setRecordData(it)
                }
            }

            // Next Tie
            teamDetails.nextTie?.let { nextTie ->
                val title = getTieTitle(nextTie)
                // tvNextTie is nullable in the binding, so the date, title and venue lines are
                // written only when the inflated layout has that view.
                viewBinding.tvNextTie?.let {
                    it.text = String.format("%s\n%s\n%s",
                        nextTie.tieDate,
                        title,
                        nextTie.tieVenue)
                }
                viewBinding.teamHomeName.text = nextTie.side1NationName
                viewBinding.teamHomeImage.loadFlagPictureToImageView(nextTie.side1NationCode)

                viewBinding.teamAwayName.text = nextTie.side2NationName
                viewBinding.teamAwayImage.loadFlagPictureToImageView(nextTie.side2NationCode)

                viewBinding.layoutNextTie.visibility = View.VISIBLE
                viewBinding.layoutNextTie.setOnClickListener {
                    // The listener is attached only inside this non-null branch, so openTieDetails
                    // can read nextTie.tieId.
                    openTieDetails(this, teamDetails, it)
                }
            } ?: run {
                // With no next tie the section is hidden, and no click listener is set.
                viewBinding.layoutNextTie.visibility = View.GONE
            }

            // Recent Results
            EventBus.getDefault().post(SetTeamWinLossEvent(teamDetails.recentResults))

            // Recent players
            teamDetails.recentPlayers?.let { players ->
                playersAdapter.setData(players.sortedBy { it.familyName }.map { TeamPlayerItem(it) })
                viewBinding.recyclerViewPlayers.adapter = playersAdapter
            }
            // Content is revealed only after every section has been filled.
            onHideProgress()
        } else {
            showErrorMessage()
        }
    }

    fun getTieTitle(nextTie: NextTie): String {
        // Division codes outside the listed ones give an empty division text.
        val division: String = when (nextTie.eventDivision) {
            "G1" -> getString(R.string.draws_group_i)
            "G2" -> getString(R.string.draws_group_ii)
            "G3" -> getString(R.string.draws_group_iii)
            "G4" -> getString(R.string.draws_group_iv)
            "G5" -> getString(R.string.draws_group_v)
            "WG" -> getString(R.string.teams_world_group)
            "WG2" -> getString(R.string.teams_world_group_ii)
            // TODO: What else will come ???
            else -> ""
        }
        // Zone and round are each added with a leading ", " only when non-null; for example "WG2"
        // with zone null and round "1" gives the World Group II string followed by ", 1".
        val zone = if (nextTie.eventZone != null) ", ${nextTie.eventZone}" else ""
        val round = if (nextTie.eventRound != null) ", ${nextTie.eventRound}" else ""
        return String.format("%s%s%s", division, zone, round)
    }

    /**
     * Shows progress first. The subscription is stored in the base class's disposables, and the
     * result reaches setData, or showErrorMessage on failure.
     */
    private fun loadTeamDetails() {
        onShowProgress()
        service.getTeamDetails(ConfigPropertiesProvider.ITF.getTeamDetailsUrl(teamCode))
            .compose(applyObservableMainThread()).subscribe(object : Observer<TeamDetails> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(value: TeamDetails) {
                    setData(value)
                }

                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onComplete() {
                    // Nothing to do
                }

            })
    }

    // Takes the first part of a "#"-separated record value, ignoring trailing empty parts
    private fun extractRecordValue(string: String?): String? =
        string?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.getOrNull(0)

    private fun findTeamFlag(): ImageView {
        return viewBinding.teamImage.teamFlag
    }

    private fun findBannerName(): TextView {
        return viewBinding.teamImage.bannerTeamName
    }

    companion object {
        /**
         * This one key is used both by goToIntent and by onCreate, so it links the launch intent
         * to the extra that onCreate reads.
         */
        const val EXTRA_TEAM_CODE = "team_code"

        fun goToIntent(ctx: Context, teamCode: String): Intent =
            Intent(ctx, TeamDetailsActivity::class.java).putExtra(EXTRA_TEAM_CODE, teamCode)

        /**
         * This is a static helper that launches the tie screen for the team's next tie, using the
         * activity it is given.
         */
        private fun openTieDetails(activity: Activity, teamDetails: TeamDetails, view: View) {
            activity.startActivity(TieDetailsActivity.goToIntent(activity, teamDetails.nextTie.tieId))
        }
    }
}
