package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import ag.sportradar.sdk.sports.model.tennis.TennisDoublesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatus
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import android.content.res.Resources

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.tiedetails.dataClass.PointFlowHelperClass
import de.brilavia.itf.itfapplication.ui.util.getLastSpecificTypeEvent
import de.brilavia.itf.itfapplication.ui.views.MomentumView
import de.brilavia.itf.itfapplication.ui.views.PeriodPointType
import de.brilavia.itf.itfapplication.ui.views.PointFlowItem

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Locale

import kotlin.math.max
import kotlin.math.min

private fun loadMatch(application: ITFApplication, matchId: Int, observe: ObservableEmitter<TennisMatch>) {
    val callBack = object: Callback<TennisMatch> {
        override fun onFailure(t: Throwable) {
            observe.onError(t)
        }
    
        override fun onSuccess(match: TennisMatch?) {
            // A null match completes the stream without emitting any item.
            match?.let {
                observe.onNext(match)
            }
            observe.onComplete()
        }
    }
    application.sdk.contestsController.getById(matchId,  callBack)
}

fun createMatchData(match: TennisMatch?, res : Resources) : MatchData {
    val time = match?.time?.let { formatMatchTime(it) }
    val round = match?.roundName ?: ""
    val setData = createSetData(match,res)
    // For a doubles team both players are filled in. For a singles team the represented country is
    // used instead.
    val data1 = if(match?.team1 is TennisDoublesTeam){
        with(match.team1 as TennisDoublesTeam) {
            TeamData(player1?.nationality?.countryCode ?: "",
                player1?.name ?: "",
                player1?.abbr ?: "",
                player2?.nationality?.countryCode ?: "",
                player2?.name,
                player2?.abbr,
                true,
                setData?.first,
                (match.serviceTeam as? TennisTeam)?.id == (match.team1 as? TennisTeam)?.id,
                (((match.score as? TeamIntScoreWithPeriods)?.winner) as? TennisTeam) == (match.team1 as? TennisTeam)
            )
        }
    }else{
        with(match?.team1 as? TennisTeam) {
            TeamData(this?.representedCountry?.countryCode ?: "",
                this?.name.toString(),
                this?.abbr ?: "",
                setData = setData?.first,
                hasService = (match?.serviceTeam as? TennisTeam)?.id == (match?.team1 as? TennisTeam)?.id,
                didWin = (((match?.score as? TeamIntScoreWithPeriods)?.winner) as? TennisTeam) == (match?.team1 as? TennisTeam)
            )
        }
    }

    val data2 = if(match?.team2 is TennisDoublesTeam){
        with(match.team2 as TennisDoublesTeam){
            TeamData(player1?.nationality?.countryCode ?: "",
                player1?.name ?: "",
                player1?.abbr ?: "",
                player2?.nationality?.countryCode ?: "",
                player2?.name,
                player2?.abbr,
                true,
                setData?.second,
                (match.serviceTeam as? TennisTeam)?.id == (match.team2 as? TennisTeam)?.id,
                (((match.score as? TeamIntScoreWithPeriods)?.winner) as? TennisTeam) == (match.team2 as? TennisTeam)
            )
        }
    }else{
        with(match?.team2 as? TennisTeam) {
            TeamData(this?.representedCountry?.countryCode ?: "",
                this?.name.toString(),
                this?.abbr ?: "",
                setData = setData?.second,
                hasService = (match?.serviceTeam as? TennisTeam)?.id == (match?.team2 as? TennisTeam)?.id,
                didWin = (((match?.score as? TeamIntScoreWithPeriods)?.winner) as? TennisTeam) == (match?.team2 as? TennisTeam)
            )
        }
    }
    // A missing match time becomes an empty string.
    return MatchData(time ?: "", round, data1, data2 )
}

fun createSetData(match: TennisMatch?, res : Resources): Pair<SetData, SetData>? {
    if(match == null) return null
    val score = match.score as? TeamIntScoreWithPeriods ?: return null
    val periodsScore = score.periodScores ?: return null
    // A missing game score is passed as -1 so that it renders empty.
    val team1Points = mapGameScore(score.team1 ?: -1, res)
    val team2Points = mapGameScore(score.team2 ?: -1, res)

    val team1SetsScore = periodsScore.map { (it.score as TeamIntContestScore).team1 }
    val team2SetsScore = periodsScore.map { (it.score as TeamIntContestScore).team2 }
    val team1WonSets = team1SetsScore.count { point -> point != null && point >= 0 }

    val team1setData = SetData(team1SetsScore, team1WonSets, team1Points)
    val team2setData = SetData(team2SetsScore, team1WonSets, team2Points)
    return Pair(team1setData, team2setData)
}

fun fetchMatch(app: ITFApplication, matchId: Int): Observable<TennisMatch> {
    // Every subscription starts a new load.
    return Observable.create { observer -> run {
        loadMatch(app, matchId, observer)
    } }
}

fun formatMatchTime(time: CountingContestTime?): String{
    // With no time available, the display shows 0:00.
    return if(time == null){
        "0:00"
    } else {
        // Negative minutes are clamped to 0, and minutes are zero-padded. So 1 h 5 min gives
        // "1:05", and 1 h -3 min gives "1:00".
        val mins = if(time.countingMinutes > 0) time.countingMinutes else 0
        String.format(Locale.getDefault(), "%d:%02d", time.countingHours, mins)
    }
}

fun getGroupsByPeriods(flow: PointFlow<TennisTeam, TennisPointType>?) : Map<Int, List<PointFlowGroup<TennisTeam>>>? {
    // Groups without a period index, or with a negative one, are dropped before grouping, so the
    // !! below cannot see null.
    return flow?.groups?.filter { g -> (g.periodIndex ?: -1) >= 0 }?.groupBy { it.periodIndex!! }
}

fun getPBPData(match: TennisMatch?, pfhc: PointFlowHelperClass?, resources: Resources) : List<List<PointFlowData>>? {
    val groups = pfhc?.groups
    return groups?.filter { group -> (group.periodIndex ?: -1) >= 0 }
        ?.groupBy { it.periodIndex!! }
        ?.mapValues { g ->
            g.value.map { group -> mapPBPData(match, pfhc, group, resources) }
        }
        ?.entries?.sortedBy { it.key }?.map { it.value }?.toMutableList()
}

fun isTieBreak(group: PointFlowGroup<TennisTeam>, match: TennisMatch?) : Boolean {
    // Matches without tie-break support never report one.
    if(match == null || match.supportsTieBreaks != true){
        return false;
    }
    // check if a super tie break is called
    if(group.periodIndex != null && match.isSuperTieBreakPeriod(group.periodIndex!!)){
        return true
    }
    // an active group is a tie break when the current period stands at 6:6
    val scores = match.currentPeriodIdx?.let { s ->
        val periodScores = (match.score as? TeamIntScoreWithPeriods)?.periodScores
        periodScores?.getOrNull(s.toInt())?.score as? TeamIntContestScore
    }
    if(group.active == true){
        // An active group counts as a tie-break only while the current period's score is exactly
        // 6:6.
        return scores?.team1 == 6 && scores.team2 == 6;
    }
    // a finished group is a tie break when both scores reached 6 and one of them is greater than 6
    val s1 = group.team1Score ?: 0
    val s2 = group.team2Score ?: 0
    // A finished group is a tie-break only when both scores reached 6 and one went past it. 7:6 is
    // a tie-break, while 6:4 and 6:6 are not.
    return min(s1, s2) >= 6 && max(s1, s2) > 6
}

fun mapGameOpportunity(match:TennisMatch?, details: TennisMatchDetails?, res : Resources) : String?{
    //don't show any helpful message when the match is ended
    val status = match?.status as? TennisMatchStatus ?: return null
    // Ended matches get no message, and neither do matches whose status is not a
    // TennisMatchStatus.
    if(status.isEnded) return null

    // Only these four event types are considered, and the latest of them decides the message.
    val lastEvent = getLastSpecificTypeEvent(details,
        EventType.TENNIS_FIRST_SERVE_FAULT,
        EventType.TRAINER_CALLED,
        EventType.TOILET_BREAK,
        EventType.TENNIS_SCORE_CHANGED)
    return when (lastEvent?.type){
        EventType.TENNIS_FIRST_SERVE_FAULT -> res.getString(R.string.match_event_second_serve)
        EventType.TRAINER_CALLED -> res.getString(R.string.event_trainer_called)
        EventType.TOILET_BREAK -> res.getString(R.string.event_toilet_break)
        EventType.TENNIS_SCORE_CHANGED -> {
            val scoreEvent = lastEvent as? TennisScoreEvent
            when (scoreEvent?.pointType){
                TennisPointType.Ace -> res.getString(R.string.event_ace)
                TennisPointType.DoubleFault -> res.getString(R.string.event_double_fault)
                else -> {
                    // The opportunity text is compared case-insensitively with the localized
                    // labels. If none match, no message is shown.
                    if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.match_point).lowercase()) {
                        res.getString(R.string.match_point)
                    } else if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.set_point).lowercase()) {
                        res.getString(R.string.set_point)
                    } else if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.break_point).lowercase()) {
                        res.getString(R.string.break_point)
                    } else {
                        null
                    }
                }
            }
        }
        else -> null
    }
}

fun mapGameScore(integer: Int?, res: Resources) : String {
    // The value 50 stands for advantage. Null and -1 both render as an empty string.
    return if(integer == 50) {
        res.getString(R.string.match_ad)
    } else if (integer == null || integer == -1) {
        ""
    } else {
        integer.toString()
    }
}

fun mapMomentumData(
    match: TennisMatch?,
    flow: PointFlow<TennisTeam, TennisPointType>?,
    list: List<PointFlowGroup<TennisTeam>>?
): List<MomentumView.PeriodGroup>? {
    // With no match or no group list, there is no momentum data.
    if(match == null || list == null) return null
    return list.map { g -> mapPeriodGroup(match, flow, g) }
}

fun mapPBPData(
    match: TennisMatch?,
    pfhc: PointFlowHelperClass?,
    group: PointFlowGroup<TennisTeam>,
    res: Resources
): PointFlowData {
    val points1 = group.team1Score?.let { mapGameScore(it, res) } ?: ""
    val points2 = group.team2Score?.let { mapGameScore(it, res) } ?: ""
    // This is an identity comparison, so it depends on the group holding the same team instance as
    // the match.
    val team1ServedFirstInGroup = group.groupStartingTeam === (match?.team1 as? TennisTeam)
    val matchData = createMatchData(match, res)
    val team1Items = mapPBPItems(match, pfhc, true, group)
    val team2Items = mapPBPItems(match, pfhc, false, group)
    val isActive = group.active ?: false
    return PointFlowData(points1, points2, team1ServedFirstInGroup, isActive, matchData, team1Items, team2Items)
}

fun mapPBPItems(match: TennisMatch?, pfhc: PointFlowHelperClass?, forTeam1: Boolean, group: PointFlowGroup<TennisTeam>): List<PointFlowItem> {
    val list = mutableListOf<PointFlowItem>()
    val items = pfhc?.pointItems?.get(group)?.reversed()
    items?.forEachIndexed { index, item ->
        run {
            val deuce =
                if (isTieBreak(group, match)) {
                    // Point items run in reversed order here. In a tie-break, the last item and
                    // every index where (size - index + 1) is even get marked. With 5 items,
                    // indexes 0, 2 and 4 are marked. Outside a tie-break, only a 40:40 score
                    // counts as deuce.
                    if(index == items.size-1 || (items.size - index + 1) % 2 == 0) true else false
                } else item.team1Score == 40 && item.team2Score == 40
            // The result is true when this item belongs to the side being built. For team1 that
            // means team1 scored, and for team2 it means team1 did not score.
            val isTeam1 = (item.scoringTeam == (match?.team1 as? TennisTeam)) == forTeam1
            list.add(
                PointFlowItem(
                    isTeam1,
                    mapPeriodPointType(item.event as TennisScoreEvent),
                    deuce
                )
            )
        }
    }
    return list
}

fun mapPeriodGroup(match: TennisMatch, flow: PointFlow<TennisTeam, TennisPointType>?, group: PointFlowGroup<TennisTeam>) : MomentumView.PeriodGroup{
    // This needs a non-null flow and both group scores, otherwise the !! calls throw a
    // NullPointerException.
    val events = flow?.getItemsForGroup(group)?.map { item ->
        mapPeriodPointEvent(match, item.event as TennisScoreEvent)
    }!!
    val winScore = group.team1Score!!
    val winScoreTB = group.team2Score!!

    return MomentumView.PeriodGroup(events, winScore, winScoreTB)
}

fun mapPeriodPointEvent(match: TennisMatch, event: TennisScoreEvent) : MomentumView.PointEvent{
    val isTeam1 = match.team1 == event.scoringTeam
    val pointType = mapPeriodPointType(event)
    val pointChar = event.scoringTeam?.abbr ?: ""
    return MomentumView.PointEvent(isTeam1, pointType, pointChar)
}

fun mapPeriodPointType(pointEvent: TennisScoreEvent) : PeriodPointType {
    return when (pointEvent.pointType) {
        TennisPointType.Ace -> PeriodPointType.ACE
        TennisPointType.DoubleFault -> PeriodPointType.DOUBLE_FAULT
        else ->
            when (pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.BreakPoint) ||
                    (pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.SetPoint) && pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.BreakPoint))) {
                true -> PeriodPointType.BREAK_POINT
                else -> PeriodPointType.NORMAL
            }

    }
}
