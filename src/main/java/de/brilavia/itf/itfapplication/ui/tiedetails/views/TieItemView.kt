package de.brilavia.itf.itfapplication.ui.tiedetails.views

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemTieViewBinding
import de.brilavia.itf.itfapplication.models.livescores.Score
import de.brilavia.itf.itfapplication.models.livescores.Tie
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsMatch
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsTie
import de.brilavia.itf.itfapplication.models.tiedetails.Rubber
import de.brilavia.itf.itfapplication.models.tiedetails.Team
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.MatchTypeValuesKt
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.SetData
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.formatDate
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.openBrowserWithURL

/**
 * One tie or rubber: the two teams with the tie score, and the match with its players, sets,
 * game score, server, status and match time. It either wraps a binding that a list inflated, or,
 * from XML, inflates item_tie_view into itself.
 */
class TieItemView : FrameLayout {

    private val binding: ItemTieViewBinding

    /**
     * Tie-break points from the feed, per set, kept so that live set scores from the match can be
     * shown beside them.
     */
    private var homeTieBreaks: List<String> = emptyList()
    private var awayTieBreaks: List<String> = emptyList()

    constructor(context: Context, binding: ItemTieViewBinding) : super(context) {
        this.binding = binding
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemTieViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewContext: Context get() = binding.root.context

    /**
     * A tie of the live-score list, with its live rubber when one is being played.
     */
    fun setTieData(tie: Tie?) {
        tie ?: return
        resetMatch()
        showTieHeader(tie.home, tie.homeName, tie.away, tie.awayName, tie.score?.home, tie.score?.away)
        showLocation(listOf(tie.location, tie.countryName))

        val liveRubber = tie.liverubber
        if (liveRubber != null) {
            showTieStatus(viewContext.getString(R.string.tie_status_live), R.color.triangle_tag)
            binding.matchContainer.visibility = View.VISIBLE
            binding.rubberTitle.visibility = View.GONE
            showPlayers(
                tie.home, liveRubber.homeTeam?.joinToString(" / ") { it.name.orEmpty() },
                tie.away, liveRubber.awayTeam?.joinToString(" / ") { it.name.orEmpty() }
            )
            showFeedSets(liveRubber.periods, liveRubber.tiebreaks, liveRubber.bestofsets)
            val gameScore = liveRubber.gamescore
            if (gameScore != null) {
                updateGameScore(gameScore.home.orEmpty(), gameScore.away.orEmpty())
                setServer(isHomeSide(gameScore.service), isAwaySide(gameScore.service))
            }
            setLiveVisibility()
        } else {
            showTieStatus(tie.status, R.color.color_primary)
            binding.matchContainer.visibility = View.GONE
        }

        showGoToTie(tie.id)
        val ottPage = tie.ottPage
        if (!ottPage.isNullOrEmpty()) {
            binding.buttonWatchLive.visibility = View.VISIBLE
            binding.buttonWatchLive.setOnClickListener { openBrowserWithURL(it.context, ottPage) }
        } else {
            binding.buttonWatchLive.visibility = View.GONE
        }
    }

    /**
     * A tie of a player's appearances; with a match, that rubber of the tie instead, on the side of
     * the player's nation. The winner comes from the result code ("W" or "L"), else from the sets.
     */
    fun setPlayerDetailsTieData(tie: PlayerDetailsTie, match: PlayerDetailsMatch?) {
        resetMatch()
        binding.buttonWatchLive.visibility = View.GONE
        if (match == null) {
            showTieHeader(
                tie.side1NationCode, tie.side1NationName, tie.side2NationCode, tie.side2NationName,
                tie.side1Score?.toIntOrNull(), tie.side2Score?.toIntOrNull()
            )
            showLocation(listOf(tie.tieVenue))
            showTieStatus(formatDate(tie.tieDate, Constants.DATE_FORMAT_FULL).ifEmpty { tie.tieDate }, R.color.color_primary)
            binding.matchContainer.visibility = View.GONE
            showGoToTie(tie.tieId)
            return
        }

        binding.tieName.visibility = View.GONE
        binding.location.visibility = View.GONE
        binding.tieStatus.visibility = View.GONE
        setGoToTieGone()
        binding.matchContainer.visibility = View.VISIBLE
        showRubberTitle(match.rubberNumber)

        val playerIsAway = match.playerNationCode != null && match.playerNationCode == tie.side2NationCode
        val playerNames = joinNames(match.playerGivenName, match.playerFamilyName, match.partnerGivenName, match.partnerFamilyName)
        val opponentNames = joinNames(
            match.opponentGivenName, match.opponentFamilyName,
            match.opponentPartnerGivenName, match.opponentPartnerFamilyName
        )
        val playerSets = listOf(
            match.scoreSet1Player, match.scoreSet2Player, match.scoreSet3Player,
            match.scoreSet4Player, match.scoreSet5Player
        )
        val opponentSets = listOf(
            match.scoreSet1Opponent, match.scoreSet2Opponent, match.scoreSet3Opponent,
            match.scoreSet4Opponent, match.scoreSet5Opponent
        )
        val playerTieBreaks = listOf(
            match.scoreSet1TBPlayer, match.scoreSet2TBPlayer, match.scoreSet3TBPlayer,
            match.scoreSet4TBPlayer, match.scoreSet5TBPlayer
        )
        val opponentTieBreaks = listOf(
            match.scoreSet1TBOpponent, match.scoreSet2TBOpponent, match.scoreSet3TBOpponent,
            match.scoreSet4TBOpponent, match.scoreSet5TBOpponent
        )
        val played = playerSets.indices.filter { !playerSets[it].isNullOrBlank() || !opponentSets[it].isNullOrBlank() }
        val player = played.map { playerSets[it].orEmpty() }
        val opponent = played.map { opponentSets[it].orEmpty() }
        val playerTb = played.map { playerTieBreaks[it].orEmpty() }
        val opponentTb = played.map { opponentTieBreaks[it].orEmpty() }

        val playerWon = when (match.resultCode?.trim()?.uppercase()?.firstOrNull()) {
            'W' -> true
            'L' -> false
            else -> setsWon(player, opponent).let { (won, lost) -> if (won == lost) null else won > lost }
        }

        if (playerIsAway) {
            showPlayers(match.opponentNationCode, opponentNames, match.playerNationCode, playerNames)
            showSets(opponent, player, opponentTb, playerTb)
            playerWon?.let { showWinnerMark(isAway = it) }
        } else {
            showPlayers(match.playerNationCode, playerNames, match.opponentNationCode, opponentNames)
            showSets(player, opponent, playerTb, opponentTb)
            playerWon?.let { showWinnerMark(isAway = !it) }
        }
    }

    /**
     * The rubber of a tie as the tie feed has it, before the live match data arrives. homeTeam and
     * awayTeam are the nation codes, home and away the nation names, which stand in for the
     * players while they are not known. Before the start, the start time (or "after the previous
     * rubber") stands where the match time will be.
     */
    fun setTieDetailsData(rubber: Rubber, homeTeam: String, awayTeam: String, home: String, away: String) {
        resetMatch()
        binding.tieName.visibility = View.GONE
        binding.tieStatus.visibility = View.GONE
        binding.buttonWatchLive.visibility = View.GONE
        setGoToTieGone()
        binding.matchContainer.visibility = View.VISIBLE
        showRubberTitle(rubber.rubber.toString())
        showLocation(listOf(rubber.court))

        val match = rubber.match
        showPlayers(
            homeTeam, playerNames(match?.teams?.home).ifEmpty { home },
            awayTeam, playerNames(match?.teams?.away).ifEmpty { away }
        )
        showFeedSets(match?.periods, match?.tiebreaks, match?.bestofsets ?: 0)

        val statusType = MatchTypeValuesKt.getMatchStatusValue(match?.status?.id?.toLong())
        when {
            rubber.status?.typeId == Constants.MATCH_NOT_PLAYED_STATUS ->
                showMatchStatus(viewContext.getString(R.string.match_status_not_played), R.color.color_primary)
            rubber.isLive -> setLiveVisibility()
            else -> showMatchStatus(statusText(statusType), R.color.color_primary)
        }

        if (statusType == null || statusType == MatchStatusType.NOT_STARTED || statusType == MatchStatusType.UPCOMING) {
            val startTime = rubber.schedule?.localTime
            binding.matchTimeLayout.visibility = View.VISIBLE
            if (!startTime.isNullOrBlank()) {
                binding.matchTimeLabel.setText(R.string.starts_at)
                binding.matchTime.text = startTime
            } else {
                binding.matchTimeLabel.setText(R.string.follows_previous_rubber)
                binding.matchTime.text = ""
            }
        }

        val gameScore = match?.gamescore
        if (rubber.isLive && gameScore != null) {
            updateGameScore(gameScore.home.orEmpty(), gameScore.away.orEmpty())
            setServer(isHomeSide(gameScore.service), isAwaySide(gameScore.service))
        }

        if (!rubber.isLive) {
            val winner = match?.result?.winner
            when {
                isHomeSide(winner) -> showWinnerMark(isAway = false)
                isAwaySide(winner) -> showWinnerMark(isAway = true)
            }
        }
    }

    /**
     * Live data of the rubber's match: set scores, padded with empty sets up to [bestOfSets], the
     * flags and the match status.
     */
    fun setMatchStatus(
        match: TennisMatch,
        matchDetails: TennisMatchDetails?,
        bestOfSets: Int,
        homeTeam: String,
        awayTeam: String,
        matchAboutToStart: Boolean,
        setData: Pair<SetData, SetData>
    ) {
        val (home, away) = setData
        val setCount = maxOf(home.setScores.size, away.setScores.size, bestOfSets)
        val homeSets = (0 until setCount).map { setText(home.setScores.getOrNull(it)) }
        val awaySets = (0 until setCount).map { setText(away.setScores.getOrNull(it)) }
        showSets(homeSets, awaySets, homeTieBreaks, awayTieBreaks)
        binding.scoreImageHome.loadFlagPictureToImageView(homeTeam)
        binding.scoreImageAway.loadFlagPictureToImageView(awayTeam)

        when {
            match.live -> setLiveVisibility()
            matchAboutToStart -> showMatchStatus(viewContext.getString(R.string.match_status_upcoming), R.color.color_primary)
            else -> showMatchStatus(
                statusText(MatchTypeValuesKt.getMatchStatusValue(match.status?.id?.toLong())),
                R.color.color_primary
            )
        }
    }

    /**
     * First court status line, such as a second serve or an ace; null clears it. A paper score
     * card gives no point-by-point data, so its statuses are not shown.
     */
    fun setCourtStatus1(text: String?, paperScoreCard: Boolean) {
        showCourtStatus(binding.courtStatus, text, paperScoreCard)
    }

    /**
     * Second court status line, such as a break or match point; null clears it.
     */
    fun setCourtStatus2(text: String?, paperScoreCard: Boolean) {
        showCourtStatus(binding.courtStatus2, text, paperScoreCard)
    }

    fun setServeSpeed(serveSpeed: String) {
        binding.serveSpeed.text = serveSpeed
        binding.serveSpeed.visibility = if (serveSpeed.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Marks the winning side, false for home and true for away, and names the winner with the way
     * the match ended when it was not played out. The match time is shown only for a match that
     * was scouted, as others have none.
     */
    fun setWinner(isAway: Boolean, winnerName: String?, time: String, statusId: Number?, scoutCoverageStatus: Int) {
        showWinnerMark(isAway)
        setServer(false, false)
        val ending = endingText(MatchTypeValuesKt.getMatchStatusValue(statusId?.toLong()))
        val winnerText = "${viewContext.getString(R.string.match_status_winner)}: ${winnerName.orEmpty()}"
        showMatchStatus(if (ending != null) "$winnerText - $ending" else winnerText, R.color.color_primary)
        if (scoutCoverageStatus > 0 && time.isNotBlank()) {
            updateMatchTime(time)
        } else {
            binding.matchTimeLayout.visibility = View.GONE
        }
    }

    fun updateMatchTime(time: String) {
        binding.matchTimeLayout.visibility = View.VISIBLE
        binding.matchTimeLabel.setText(R.string.tie_details_matchtime)
        binding.matchTime.text = time
    }

    /**
     * The points of the game being played, e.g. "30" and "AD".
     */
    fun updateGameScore(team1: String, team2: String) {
        showGameScore(binding.gameScoreHome, team1)
        showGameScore(binding.gameScoreAway, team2)
    }

    fun hideGameScore() {
        binding.gameScoreHome.visibility = View.GONE
        binding.gameScoreAway.visibility = View.GONE
    }

    /**
     * Shows the serve marker of the serving side; the other keeps its space.
     */
    fun setServer(team1Serves: Boolean, team2Serves: Boolean) {
        binding.homeServer.visibility = if (team1Serves) View.VISIBLE else View.INVISIBLE
        binding.awayServer.visibility = if (team2Serves) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Marks the match as being played: the live status, and no winner yet.
     */
    fun setLiveVisibility() {
        showMatchStatus(viewContext.getString(R.string.match_status_live), R.color.triangle_tag)
        binding.player1win.visibility = View.GONE
        binding.player2win.visibility = View.GONE
    }

    /**
     * Puts the match part back to its empty state, so a reused view keeps nothing of the tie it
     * showed before.
     */
    private fun resetMatch() {
        homeTieBreaks = emptyList()
        awayTieBreaks = emptyList()
        showSets(emptyList(), emptyList(), emptyList(), emptyList())
        hideGameScore()
        setServer(false, false)
        binding.player1win.visibility = View.GONE
        binding.player2win.visibility = View.GONE
        binding.matchStatusLayout.visibility = View.GONE
        binding.matchTimeLayout.visibility = View.GONE
        binding.courtStatus.visibility = View.GONE
        binding.courtStatus2.visibility = View.GONE
        binding.serveSpeed.visibility = View.GONE
        binding.layoutPlayersHeadshot.root.visibility = View.GONE
    }

    /**
     * The two teams with their flags and the tie score; "vs" stands in for the score while
     * neither side has one (a missing score is -1 or null).
     */
    private fun showTieHeader(homeCode: String?, homeName: String?, awayCode: String?, awayName: String?, homeScore: Int?, awayScore: Int?) {
        binding.tieName.visibility = View.VISIBLE
        binding.homeCountryImage.loadFlagPictureToImageView(homeCode)
        binding.awayCountryImage.loadFlagPictureToImageView(awayCode)
        binding.homeCountryName.text = homeName.orEmpty()
        binding.awayCountryName.text = awayName.orEmpty()
        val hasScore = (homeScore ?: -1) > -1 || (awayScore ?: -1) > -1
        if (hasScore) {
            binding.homeScore.text = (homeScore ?: 0).coerceAtLeast(0).toString()
            binding.awayScore.text = (awayScore ?: 0).coerceAtLeast(0).toString()
        } else {
            binding.homeScore.text = ""
            binding.awayScore.text = ""
        }
        binding.colon.visibility = if (hasScore) View.VISIBLE else View.GONE
        binding.textVS.visibility = if (hasScore) View.GONE else View.VISIBLE
        binding.country1.setOnClickListener { openTeam(it, homeCode) }
        binding.country2.setOnClickListener { openTeam(it, awayCode) }
    }

    private fun openTeam(view: View, teamCode: String?) {
        if (teamCode.isNullOrEmpty()) return
        view.context.startActivity(TeamDetailsActivity.goToIntent(view.context, teamCode))
    }

    /**
     * Joins the non-empty parts with ", ", e.g. "Paris, France"; hidden when there are none.
     */
    private fun showLocation(parts: List<String?>) {
        val text = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")
        binding.location.text = text
        binding.location.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showTieStatus(text: String?, @ColorRes color: Int) {
        binding.tieStatus.text = text.orEmpty()
        binding.tieStatus.setTextColor(ContextCompat.getColor(viewContext, color))
        binding.tieStatus.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showGoToTie(tieId: String?) {
        binding.goToTie.visibility = View.GONE
        binding.buttonGoToTie.visibility = if (tieId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.buttonGoToTie.setOnClickListener {
            if (!tieId.isNullOrEmpty()) {
                it.context.startActivity(TieDetailsActivity.goToIntent(it.context, tieId))
            }
        }
    }

    private fun setGoToTieGone() {
        binding.goToTie.visibility = View.GONE
        binding.buttonGoToTie.visibility = View.GONE
    }

    /**
     * For example rubber 3 gives "Rubber 3"; hidden without a number.
     */
    private fun showRubberTitle(number: String?) {
        binding.rubberTitle.text = "${viewContext.getString(R.string.tie_details_rubber)} ${number.orEmpty()}"
        binding.rubberTitle.visibility = if (number.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun showPlayers(homeCode: String?, homeNames: String?, awayCode: String?, awayNames: String?) {
        binding.scoreImageHome.loadFlagPictureToImageView(homeCode)
        binding.scoreImageAway.loadFlagPictureToImageView(awayCode)
        binding.scorePlayerNameHome.text = homeNames.orEmpty()
        binding.scorePlayerNameAway.text = awayNames.orEmpty()
    }

    /**
     * Names of a side as the feed has them, "Family,Given" shown as "Family, Given"; doubles
     * partners are joined with " / ". Empty when the side is not known.
     */
    private fun playerNames(team: Team?): String {
        team ?: return ""
        val children = team.children.orEmpty().filterNotNull()
        val names = if (children.size > 1) children.map { it.name.orEmpty() } else listOf(team.name.orEmpty())
        return names.filter { it.isNotBlank() }.joinToString(" / ") { it.replace(",", ", ") }
    }

    private fun joinNames(given: String?, family: String?, partnerGiven: String?, partnerFamily: String?): String {
        val player = listOfNotNull(given, family).joinToString(" ").trim()
        val partner = listOfNotNull(partnerGiven, partnerFamily).joinToString(" ").trim()
        return if (partner.isEmpty()) player else "$player / $partner"
    }

    /**
     * Sets from the feed's period map, whose keys carry the set number (e.g. "p1"), padded with
     * empty sets up to bestOfSets. Tie-break points come from the map with the same keys.
     */
    private fun showFeedSets(periods: Map<String, Score>?, tieBreaks: Map<String, Score>?, bestOfSets: Int) {
        val keys = periods.orEmpty().keys.sortedBy { key -> key.filter { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE }
        val count = maxOf(keys.size, bestOfSets)
        val homeSets = (0 until count).map { setText(keys.getOrNull(it)?.let { key -> periods?.get(key)?.home }) }
        val awaySets = (0 until count).map { setText(keys.getOrNull(it)?.let { key -> periods?.get(key)?.away }) }
        homeTieBreaks = (0 until count).map { setText(keys.getOrNull(it)?.let { key -> tieBreaks?.get(key)?.home }) }
        awayTieBreaks = (0 until count).map { setText(keys.getOrNull(it)?.let { key -> tieBreaks?.get(key)?.away }) }
        showSets(homeSets, awaySets, homeTieBreaks, awayTieBreaks)
    }

    /**
     * A set score as shown; a missing score, null or below 0, is an empty box.
     */
    private fun setText(score: Int?): String = if (score == null || score < 0) "" else score.toString()

    /**
     * One box per set on each side, with the tie-break points in a row of their own that shows
     * only when some set had a tie-break.
     */
    private fun showSets(home: List<String>, away: List<String>, homeTb: List<String>, awayTb: List<String>) {
        fillSets(binding.layoutHomeSets, home)
        fillSets(binding.layoutAwaySets, away)
        val hasTieBreak = (homeTb + awayTb).any { it.isNotBlank() }
        fillTieBreaks(binding.layoutHomeTieBreak, homeTb, home.size, hasTieBreak)
        fillTieBreaks(binding.layoutAwayTieBreak, awayTb, away.size, hasTieBreak)
        binding.scoresLayout.visibility = if (home.isEmpty() && away.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fillSets(layout: LinearLayout, scores: List<String>) {
        layout.removeAllViews()
        scores.forEach { score ->
            layout.addView(ScoreSetItem(viewContext).apply { setScore(score) })
        }
    }

    private fun fillTieBreaks(layout: LinearLayout, points: List<String>, setCount: Int, show: Boolean) {
        layout.removeAllViews()
        layout.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) return
        (0 until setCount).forEach { index ->
            layout.addView(ScoreSetItem(viewContext).apply { setTieBreakScore(points.getOrNull(index)) })
        }
    }

    private fun setsWon(mine: List<String>, theirs: List<String>): Pair<Int, Int> {
        var won = 0
        var lost = 0
        mine.indices.forEach { index ->
            val a = mine[index].toIntOrNull() ?: return@forEach
            val b = theirs.getOrNull(index)?.toIntOrNull() ?: return@forEach
            if (a > b) won++ else if (b > a) lost++
        }
        return won to lost
    }

    private fun showGameScore(item: ScoreSetItem, score: String) {
        item.visibility = View.VISIBLE
        item.setScore(score)
        item.setResult(score)
    }

    private fun showWinnerMark(isAway: Boolean) {
        val winner: TextView = if (isAway) binding.player2win else binding.player1win
        val other: TextView = if (isAway) binding.player1win else binding.player2win
        winner.setText(R.string.match_status_winner)
        winner.visibility = View.VISIBLE
        other.visibility = View.GONE
    }

    private fun showMatchStatus(text: String?, @ColorRes color: Int) {
        binding.matchStatus.text = text.orEmpty()
        binding.matchStatus.setTextColor(ContextCompat.getColor(viewContext, color))
        binding.matchStatusLayout.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showCourtStatus(view: TextView, text: String?, paperScoreCard: Boolean) {
        view.text = text.orEmpty()
        view.visibility = if (text.isNullOrEmpty() || paperScoreCard) View.GONE else View.VISIBLE
    }

    /**
     * "home" or "1" for the home side, as the feeds name the serving or winning side.
     */
    private fun isHomeSide(side: String?): Boolean = side.equals("home", ignoreCase = true) || side == "1"

    private fun isAwaySide(side: String?): Boolean = side.equals("away", ignoreCase = true) || side == "2"

    /**
     * The status label of a match that is not being played; null when there is nothing to say,
     * as for a match that ended normally.
     */
    private fun statusText(type: MatchStatusType?): String? = endingText(type) ?: when (type) {
        MatchStatusType.NOT_STARTED, MatchStatusType.UPCOMING, MatchStatusType.START_DELAYED ->
            viewContext.getString(R.string.match_status_upcoming)
        MatchStatusType.INTERRUPTED -> viewContext.getString(R.string.match_status_interrupted)
        MatchStatusType.SUSPENDED -> viewContext.getString(R.string.match_status_suspended)
        MatchStatusType.CANCELLED -> viewContext.getString(R.string.match_status_canceled)
        MatchStatusType.POSTPONED, MatchStatusType.ABANDONED -> viewContext.getString(R.string.match_status_unavailable)
        else -> null
    }

    /**
     * How a match ended when it was not played out: walkover, retirement or default.
     */
    private fun endingText(type: MatchStatusType?): String? = when (type) {
        MatchStatusType.WALKOVER, MatchStatusType.WALKOVER_PLAYER1_WON, MatchStatusType.WALKOVER_PLAYER2_WON ->
            viewContext.getString(R.string.match_status_walkover)
        MatchStatusType.RETIRED, MatchStatusType.PLAYER1_RETIRED, MatchStatusType.PLAYER2_RETIRED ->
            viewContext.getString(R.string.match_status_retired)
        MatchStatusType.DEFAULTED -> viewContext.getString(R.string.match_status_defaulted)
        else -> null
    }
}
