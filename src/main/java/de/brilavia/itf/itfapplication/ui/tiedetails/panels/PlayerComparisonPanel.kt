/*
 * Builds the rows of a side-by-side player comparison list for a tennis match and shows them in
 * one RecyclerView adapter. When team properties arrive, each statistic the subclass names becomes
 * a row with a title and one value per player. In singles the partner slots stay null, so the row
 * holder hides them. setRecordData then adds a head-to-head summary at the top and, after the stat
 * rows, a section title followed by one row per past meeting. All rows go into the shared
 * statItems list, which is only appended to or inserted into, and the adapter picks one of three
 * holder layouts from each item's class.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.sports.itf.ITFHeadToHead
import ag.sportradar.sdk.sports.model.tennis.TennisDoublesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails
import ag.sportradar.sdk.sports.model.tennis.TennisSinglesTeam

import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.HolderPlayerH2hChallengeBinding
import de.brilavia.itf.itfapplication.databinding.HolderPlayerH2hTitleBinding
import de.brilavia.itf.itfapplication.databinding.HolderPlayerStatComparisonBinding
import de.brilavia.itf.itfapplication.ui.util.getYearsBetween
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BasicAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

import java.util.Date
import java.util.Locale

/**
 * Adapter type shared by every row kind in this panel, so stat rows, head-to-head titles and
 * meetings can sit in one list.
 */
typealias StatsAdapter = BasicAdapter<BaseViewHolder<BaseDataItem>, BaseDataItem>

/**
 * View which is used to display player bio statistics
 */
abstract class PlayerComparisonPanel : MatchPanel() {
    // One comparison row. The first player of each team always has a value. A null value for the
    // second player of a team tells PlayerComparisonHolder to hide that cell, which is how singles
    // rows show one value per side.
    class PlayerComparisonStatData(val bioTitle: String, val team1Player1Value: String,
                                   val team1Player2Value: String?, val team2Player1Value: String,
                                   val team2Player2Value: String?, viewType: Int = 0): BaseDataItem(bioTitle, viewType)

    // Shows a PlayerComparisonStatData row as a title plus up to four player cells. Each view is
    // looked up once through a lazy delegate and then reused on every bind.
    class PlayerComparisonHolder(binding: HolderPlayerStatComparisonBinding): BaseViewHolder<BaseDataItem>(binding.root) {
        private val titleViewLazy by lazy { findTitleView(binding) }
        private val team1Player1ViewLazy by lazy { findTeam1Player1View(binding) }
        private val team1Player2ViewLazy by lazy { findTeam1Player2View(binding) }
        private val team2Player1ViewLazy by lazy { findTeam2Player1View(binding) }
        private val team2Player2ViewLazy by lazy { findTeam2Player2View(binding) }

        private val team1Player1View get(): TextView {
            return team1Player1ViewLazy;
        }
        private val team1Player2View get(): TextView {
            return team1Player2ViewLazy;
        }
        private val team2Player1View get(): TextView {
            return team2Player1ViewLazy;
        }
        private val team2Player2View get(): TextView {
            return team2Player2ViewLazy;
        }
        private val titleView get(): TextView {
            return titleViewLazy;
        }

        private fun findTeam1Player1View(binding: HolderPlayerStatComparisonBinding): TextView {
            return binding.statTeam1Player1;
        }
        private fun findTeam1Player2View(binding: HolderPlayerStatComparisonBinding): TextView {
            return binding.statTeam1Player2;
        }
        private fun findTeam2Player1View(binding: HolderPlayerStatComparisonBinding): TextView {
            return binding.statTeam2Player1;
        }
        private fun findTeam2Player2View(binding: HolderPlayerStatComparisonBinding): TextView {
            return binding.statTeam2Player2;
        }
        private fun findTitleView(binding: HolderPlayerStatComparisonBinding): TextView {
            return binding.statTitle;
        }

        /**
         * The cast assumes the adapter only routes PlayerComparisonStatData here. getViewType
         * sends every item that is not a challenge or title item to this holder, so any other
         * BaseDataItem subclass would throw ClassCastException.
         */
        override fun populateViewHolder(item: BaseDataItem, position: Int) {
            val data = item as PlayerComparisonStatData

            titleView.text = data.bioTitle
            team1Player1View.text = data.team1Player1Value
            team2Player1View.text = data.team2Player1Value


            // Both branches set visibility because holders are recycled. A doubles row bound after
            // a singles row must turn the hidden cell back on, and the reverse must hide it again.
            if(data.team1Player2Value != null) {
                team1Player2View.text = data.team1Player2Value
                team1Player2View.visibility = View.VISIBLE
            }else {
                team1Player2View.visibility = View.GONE
            }

            if(data.team2Player2Value != null) {
                team2Player2View.text = data.team2Player2Value
                team2Player2View.visibility = View.VISIBLE
            } else {
                team2Player2View.visibility = View.GONE
            }
        }
    }

    // Section header placed just above the list of past meetings. It only carries the title text.
    class PlayerH2HTitleData(sectionTitle: String, viewType: Int = 3): BaseDataItem(sectionTitle, viewType)

    class PlayerH2HTitleHolder(binding: HolderPlayerH2hTitleBinding): BaseViewHolder<BaseDataItem>(binding.root) {
        private val titleViewLazy by lazy { findTitleView(binding) }

        private val titleView get(): TextView {
            return titleViewLazy;
        }

        private fun findTitleView(binding: HolderPlayerH2hTitleBinding): TextView {
            return binding.statTitle;
        }

        /**
         * The header text comes from the title stored in BaseDataItem, not from a field of this
         * class.
         */
        override fun populateViewHolder(item: BaseDataItem, position: Int) {
            val titleItem = item as PlayerH2HTitleData

            titleView.text = titleItem.title
        }
    }

    // One past meeting: a composed title line, the score text and whether the first player won.
    // viewType sits before winner1, so callers name winner1 to skip the default.
    class PlayerH2HChallengeData(
        val h2hTitle: String,
        val scores: String,
        viewType: Int = 2,
        val winner1: Boolean): BaseDataItem(h2hTitle, viewType)

    class PlayerH2HChallengeHolder(binding: HolderPlayerH2hChallengeBinding): BaseViewHolder<BaseDataItem>(binding.root) {
        private val titleViewLazy by lazy { findTitleView(binding) }
        private val subtitleViewLazy by lazy { findSubtitleView(binding) }
        private val player1WinViewLazy by lazy { findPlayer1WinView(binding) }
        private val player2WinViewLazy by lazy { findPlayer2WinView(binding) }

        private val subtitleView get(): TextView {
            return subtitleViewLazy;
        }
        private val titleView get(): TextView {
            return titleViewLazy;
        }
        private val player1WinView get(): TextView {
            return player1WinViewLazy;
        }
        private val player2WinView get(): TextView {
            return player2WinViewLazy;
        }

        private fun findSubtitleView(binding: HolderPlayerH2hChallengeBinding): TextView {
            return binding.statSubtitle;
        }

        private fun findTitleView(binding: HolderPlayerH2hChallengeBinding): TextView {
            return binding.statTitle;
        }

        private fun findPlayer1WinView(binding: HolderPlayerH2hChallengeBinding): TextView {
            return binding.player1Win;
        }

        private fun findPlayer2WinView(binding: HolderPlayerH2hChallengeBinding): TextView {
            return binding.player2Win;
        }

        /**
         * Exactly one win marker is visible after each bind. Setting both views every time clears
         * the state left by the row this recycled holder showed before.
         */
        override fun populateViewHolder(item: BaseDataItem, position: Int) {
            val data = item as PlayerH2HChallengeData

            titleView.text = data.h2hTitle
            subtitleView.text = data.scores

            if(data.winner1) {
                player1WinView.visibility = View.VISIBLE
                player2WinView.visibility = View.GONE
            }else {
                player1WinView.visibility = View.GONE
                player2WinView.visibility = View.VISIBLE
            }
        }
    }

    // The not-available text is read from resources on first use and reused for every later row.
    private val notAvailableTextValue by lazy { loadNotAvailableText() }
    private fun loadNotAvailableText(): String {
        return getString(R.string.general_not_available)
    }
    private fun getNotAvailableText(): String {
        return notAvailableTextValue
    }

    // These three numbers are what getViewType returns and createViewHolder switches on. Changing
    // one without the other sends items to the wrong holder.
    private val standardViewType = 1
    private val challengeViewType = 2
    private val titleViewType = 3

    // Returns null only when the player has no details and the caller asked for null, which marks
    // an absent doubles partner. Otherwise it returns the number as text, or the not-available
    // text when the number is null. Example: details present but ranking null gives the
    // not-available text; details null with nullIfMissing false also gives it.
    private fun formatRankValue(details: TennisPlayerDetails?, playerRank: Int?, nullIfMissing: Boolean): String? {
        return if(details == null && nullIfMissing)  {
            null
        } else {
            if(playerRank != null) {
                playerRank.toString()
            } else {
                getNotAvailableText()
            }
        }
    }

    // Same null rule as formatRankValue, but for text values. An empty string counts as missing
    // and becomes the not-available text. fieldTitle only feeds the debug log line.
    private fun formatPreferredValue(details: TennisPlayerDetails?, field: String?, fieldTitle: String?, nullIfMissing: Boolean): String? {
        return if(details == null && nullIfMissing) {
            null
        } else {
            if (field != null && field.isNotEmpty()) {
                Log.d("ITF-DC_FC", "PlayerComparisonPanel get calue called: " + field + " " + fieldTitle)
                field
            } else {
                getNotAvailableText()
            }
        }
    }

    // Turns one TeamStatType into a comparison row. It picks up to four players from the match,
    // looks up their details in playerMap, formats the chosen value for each and uppercases the
    // title. player1 and player2 belong to team1; player3 and player4 belong to team2.
    private fun buildStatData(match: TennisMatch,
                              type: TeamStatType,
                              isFemale: Boolean,
                              resources: Resources,
                              playerMap: TeamPropertyMap): PlayerComparisonStatData {
        //- Determine players based on match type
        var player1: TennisPlayer?
        var player2: TennisPlayer?
        var player3: TennisPlayer?
        var player4: TennisPlayer?
        var noData: String
        var title: String

        var isPreferredValue = false

        var player1Value: String
        var player2Value: String?
        var player3Value: String
        var player4Value: String?

        val isDoubles = match.team1 is TennisDoublesTeam
        // The match type is decided from team1 alone, and team2 is cast to the same kind. A match
        // whose teams differ in kind makes one of these casts throw ClassCastException.
        if(isDoubles){
            player1 = (match.team1 as TennisDoublesTeam).player1
            player2 = (match.team1 as TennisDoublesTeam).player2
            player3 = (match.team2 as TennisDoublesTeam).player1
            player4 = (match.team2 as TennisDoublesTeam).player2
        } else {
            player1 = (match.team1 as TennisSinglesTeam).player
            // In singles the second slots stay null, so their details are null. The
            // nullIfMissing=true calls below then return null, and the holder hides those cells.
            player2 = null
            player3 = (match.team2 as TennisSinglesTeam).player
            player4 = null
        }

        //- Get player details
        val player1Details: TennisPlayerDetails? = player1?.let { playerMap[it] }
        val player2Details: TennisPlayerDetails? = player2?.let { playerMap[it] }
        val player3Details: TennisPlayerDetails? = player3?.let { playerMap[it] }
        val player4Details: TennisPlayerDetails? = player4?.let { playerMap[it] }

        //- Transform values based on data type
        when(type) {
            TeamStatType.SINGLES_RANKING -> {
                //- Set appropriate title by player gender
                title = if(isFemale) {
                    resources.getString(R.string.team_stats_singles_ranking_wta)
                } else {
                    resources.getString(R.string.team_stats_singles_ranking_atp)
                }

                //- Set values
                val player1Rank = player1Details?.singlesRanking?.ranking
                val player2Rank = player2Details?.singlesRanking?.ranking
                val player3Rank = player3Details?.singlesRanking?.ranking
                val player4Rank = player4Details?.singlesRanking?.ranking

                // With nullIfMissing false the result is never null. toString only turns the
                // String? into the non-null String the first-player slots need.
                player1Value = formatRankValue(player1Details,player1Rank, false).toString()
                player2Value = formatRankValue(player2Details, player2Rank, true)
                player3Value = formatRankValue(player3Details,player3Rank, false).toString()
                player4Value = formatRankValue(player4Details, player4Rank, true)
            }

            TeamStatType.DOUBLES_RANKING -> {
                //- Set appropriate title by player gender
                title = if(isFemale) {
                    resources.getString(R.string.team_stats_doubles_ranking_wta)
                } else {
                    resources.getString(R.string.team_stats_doubles_ranking_atp)
                }

                //- Set values
                val player1Rank = player1Details?.doublesRanking?.ranking
                val player2Rank = player2Details?.doublesRanking?.ranking
                val player3Rank = player3Details?.doublesRanking?.ranking
                val player4Rank = player4Details?.doublesRanking?.ranking

                player1Value = formatRankValue(player1Details, player1Rank, false).toString()
                player2Value = formatRankValue(player2Details, player2Rank, true)
                player3Value = formatRankValue(player3Details,player3Rank, false).toString()
                player4Value = formatRankValue(player4Details, player4Rank, true)
            }

            // Age is the count of years between each birth date and the current time, as
            // getYearsBetween computes it. A missing birth date or missing details leaves it null,
            // which becomes the not-available text.
            TeamStatType.AGE -> {
                //- Set title
                val today = Date()
                title = resources.getString(R.string.team_stats_age)

                //- Set values
                val player1Age: Int? = player1Details?.birthDate?.getYearsBetween(today)
                val player2Age: Int? = player2Details?.birthDate?.getYearsBetween(today)
                val player3Age: Int? = player3Details?.birthDate?.getYearsBetween(today)
                val player4Age: Int? = player4Details?.birthDate?.getYearsBetween(today)

                player1Value = formatRankValue(player1Details,player1Age, false).toString()
                player2Value = formatRankValue(player2Details,player2Age, true)
                player3Value = formatRankValue(player3Details,player3Age, false).toString()
                player4Value = formatRankValue(player4Details,player4Age, true)
            }

            TeamStatType.AGE_STARTED -> {
                //- Set title
                title = resources.getString(R.string.team_stats_age_started)

                //- Set values
                val player1AgeStart = player1Details?.ageStarted
                val player2AgeStart = player2Details?.ageStarted
                val player3AgeStart = player3Details?.ageStarted
                val player4AgeStart = player4Details?.ageStarted

                player1Value = formatRankValue(player1Details,player1AgeStart, false).toString()
                player2Value = formatRankValue(player2Details,player2AgeStart, true)
                player3Value = formatRankValue(player3Details,player3AgeStart, false).toString()
                player4Value = formatRankValue(player4Details, player4AgeStart, true)

            }

            TeamStatType.AGE_TURNED_PRO -> {
                //- Set title
                title = resources.getString(R.string.team_stats_age_pro)

                //- Set values
                val player1AgePro = player1Details?.ageTurnedPro
                val player2AgePro = player2Details?.ageTurnedPro
                val player3AgePro = player3Details?.ageTurnedPro
                val player4AgePro = player4Details?.ageTurnedPro

                player1Value = formatRankValue(player1Details,player1AgePro, false).toString()
                player2Value = formatRankValue(player2Details,player2AgePro, true)
                player3Value = formatRankValue(player3Details,player3AgePro, false).toString()
                player4Value = formatRankValue(player4Details, player4AgePro, true)
            }

            // PLAYS, FAV_SURFACE and COACH set isPreferredValue so their text values skip the "0"
            // replacement below.
            TeamStatType.PLAYS -> {
                isPreferredValue = true
                //- Set title
                title = resources.getString(R.string.team_stats_plays)
                // noData only reaches formatPreferredValue as fieldTitle, where it appears in the
                // log line and not in the row.
                noData = resources.getString(R.string.team_stats_handed)

                //- Set values
                val player1PrimaryHand = player1Details?.preferredHand
                var player2PrimaryHand = player2Details?.preferredHand
                val player3PrimaryHand = player3Details?.preferredHand
                var player4PrimaryHand = player4Details?.preferredHand

                player1Value = formatPreferredValue(player1Details,player1PrimaryHand?.toString(), noData, false).toString()
                player2Value = formatPreferredValue(player2Details, player2PrimaryHand?.toString(), noData, true)
                player3Value = formatPreferredValue(player3Details, player3PrimaryHand?.toString(), noData, false).toString()
                player4Value = formatPreferredValue(player4Details, player4PrimaryHand?.toString(), noData, true)
            }

            TeamStatType.FAV_SURFACE -> {
                isPreferredValue = true
                //- Set title
                title = resources.getString(R.string.team_stats_favorite_surface)
                noData = ""

                //- Set values
                val player1FavSurface = player1Details?.favouriteSurface
                var player2FavSurface = player2Details?.favouriteSurface
                val player3FavSurface = player3Details?.favouriteSurface
                var player4FavSurface = player4Details?.favouriteSurface

                player1Value = formatPreferredValue(player1Details,player1FavSurface?.toString(), noData, false).toString()
                player2Value = formatPreferredValue(player2Details, player2FavSurface?.toString(), noData, true)
                player3Value = formatPreferredValue(player3Details, player3FavSurface?.toString(), noData, false).toString()
                player4Value = formatPreferredValue(player4Details, player4FavSurface?.toString(), noData, true)
            }

            // Coach rows carry only the first player of each team. Both partner slots are forced
            // to null, so even a doubles match shows one coach cell per side.
            TeamStatType.COACH -> {
                isPreferredValue = true
                //- Set title
                title = resources.getString(R.string.team_stats_coach)
                noData = ""

                //- Set values
                val player1Coach = player1Details?.manager?.fullname
                val player3Coach = player3Details?.manager?.fullname
                player1Value = formatPreferredValue(player1Details, player1Coach, noData, false).toString()
                player3Value = formatPreferredValue(player3Details, player3Coach, noData, false).toString()
                player2Value = null
                player4Value = null
            }
        }

        // For numeric stats a value of "0" is shown as not available, treating a zero ranking or
        // age as missing. Example: an ageTurnedPro of 0 is formatted as "0" and then replaced.
        // Null partner slots compare unequal to "0" and stay null.
        if(!isPreferredValue) {
            if (player1Value == "0") player1Value = getNotAvailableText()
            if (player2Value == "0") player2Value = getNotAvailableText()
            if (player3Value == "0") player3Value = getNotAvailableText()
            if (player4Value == "0") player4Value = getNotAvailableText()
        }


        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        return PlayerComparisonStatData(title.uppercase(Locale.ROOT), player1Value, player2Value, player3Value, player4Value)
    }

    /**
     * Used to retrieve all comparison statistics used in this panel
     */
    abstract fun getTeamComparisonStatistics(): List<TeamStatType>

    // The adapter is created on first access. Subclasses reach it through statsAdapter, for
    // example to attach it to their list view.
    private val statsAdapterLazy by lazy { createStatsAdapter() }
    protected val statsAdapter get(): StatsAdapter {
        return statsAdapterLazy
    }
    // Every row the panel shows lives here. updateStatisticsItems appends stat rows and
    // setRecordData inserts around them. Nothing in this class clears the list, so each call adds
    // to what is already there.
    private val statItems: MutableList<BaseDataItem> = mutableListOf()

    private fun createStatsAdapter(): StatsAdapter {
        // The adapter calls back into this panel for both holder creation and view types, so the
        // two functions below must agree on the three type numbers.
        val adapter = StatsAdapter(this::createViewHolder)
        adapter.setViewTypeFn(this::getViewType)
        return adapter
    }

    // Any type other than challenge or title falls through to the comparison holder, including
    // standardViewType.
    private fun createViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<BaseDataItem> {
        return if(type == challengeViewType) {
            PlayerH2HChallengeHolder(HolderPlayerH2hChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(type == titleViewType){
            PlayerH2HTitleHolder(HolderPlayerH2hTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else {
            PlayerComparisonHolder(HolderPlayerStatComparisonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    // The type comes from the item's class, not from the viewType value passed to BaseDataItem. So
    // PlayerComparisonStatData, whose default is 0, still maps to standardViewType.
    private fun getViewType(data: BaseDataItem, position: Int): Int {
        return if(data is PlayerH2HChallengeData) {
            challengeViewType
        } else if(data is PlayerH2HTitleData) {
            titleViewType
        } else {
            standardViewType
        }
    }

    // Called with getMoreStats false, so the rows are published and the panel is marked READY in
    // the same pass.
    override fun onTeamPropertiesLoaded(details: TeamPropertyMap) {
        updateStatisticsItems(false, details)
    }

    // Adds the head-to-head block for the list of past meetings. A meeting counts as a
    // first-player win when its playerName equals its winner, and every other meeting counts for
    // the second player. Example: 5 meetings, 3 of them matching, gives "3" against "2". An empty
    // list gives "0" against "0".
    fun setRecordData(h2hHistory: List<ITFHeadToHead>, res:Resources) {

        val h2hTitle = res.getString(R.string.team_stats_record);
        val player1Wins = h2hHistory.count{h2h-> h2h.playerName == h2h.winner}
        val player2Wins = h2hHistory.size  - player1Wins

        // The summary row goes in at index 0, above the stat rows that updateStatisticsItems may
        // already have added. It is built directly, so the "0" replacement in buildStatData does
        // not apply and a zero stays "0".
        statItems.add(0, PlayerComparisonStatData(h2hTitle.uppercase(), player1Wins.toString(), null, player2Wins.toString(), null))

        // Title reads "year - tournament, host nation, surface, round", skipping blank parts
        val h2hRecords = h2hHistory.mapTo(ArrayList(h2hHistory.size)) { h2h ->
            var challengeTitle = (if(h2h.round.toIntOrNull() != null) "R" else "") + h2h.round
            challengeTitle = h2h.surface + (if (h2h.surface.isNotBlank() && challengeTitle.isNotBlank()) ", " else "") + challengeTitle
            challengeTitle = h2h.hostNationCode + (if (h2h.hostNationCode.isNotBlank() && challengeTitle.isNotBlank()) ", " else "") + challengeTitle
            challengeTitle = h2h.tournamentName + (if (h2h.tournamentName.isNotBlank() && challengeTitle.isNotBlank()) ", " else "") + challengeTitle
            // Worked example: year 2019, blank tournament, host "GER", surface "Clay", round "2"
            // gives "2019 - GER, Clay, R2". A round that is not a number, such as "QF", gets no
            // "R" prefix.
            challengeTitle = h2h.year.toString() + (if (challengeTitle.isNotBlank()) " - " else "") + challengeTitle
            PlayerH2HChallengeData(challengeTitle, h2h.score, winner1 = h2h.playerName == h2h.winner)
        }

        statItems.addAll(h2hRecords)
        // The index is the position of the first meeting row that was just appended, so the
        // section title lands directly above the meetings. Example: 5 existing rows plus 3
        // meetings makes 8, and the title is inserted at 8 - 3 = 5.
        statItems.add(statItems.size - h2hRecords.size,  PlayerH2HTitleData(res.getString(R.string.team_stats_record).uppercase()))
        // The adapter gets the whole list again, including the stat rows added earlier.
        statsAdapter.setNewItems(statItems)

    }

    // Hook called by updateStatisticsItems when getMoreStats is true. The body here is empty, so
    // in this class that path neither refreshes the adapter nor changes the panel state.
    open fun getRecordData() {

    }

    // Appends one row per statistic from getTeamComparisonStatistics. If getMoreStats is false it
    // publishes the list and sets READY; otherwise it hands over to getRecordData.
    protected fun updateStatisticsItems(getMoreStats: Boolean, details: TeamPropertyMap) {
        val statistics = getTeamComparisonStatistics()
        for(statistic in statistics) {
            // Without a match every statistic is skipped, so the list can be published with no new
            // rows.
            val m = match ?: continue
            val gender = m.stage.gender
            // Gender is compared by ordinal. A null gender counts as not female, which picks the
            // ATP ranking titles.
            val isFemale = gender != null && gender.ordinal == Gender.Female.ordinal

            val statData = buildStatData(m, statistic, isFemale, resources, details)
            statItems.add(statData)
        }

        if(getMoreStats) {
            getRecordData()
        } else {
            // The adapter is only refreshed and READY only set on this branch. Callers that pass
            // true depend on getRecordData to finish the update.
            statsAdapter.setNewItems(statItems)
            changeState(PanelState.READY)
        }
    }
}
