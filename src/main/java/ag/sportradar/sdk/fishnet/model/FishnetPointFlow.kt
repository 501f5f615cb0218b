/*
 * Builds a point-by-point tennis history from score events. update walks the events in order and
 * files each point under a game group, recording a running score for each point and a final score
 * for each group. Groups are kept in order in groups, and their points are kept in pointItems,
 * keyed by group. Both collections persist across calls, and each update resumes from the last
 * stored group. periodIndex is shared state that advances when a set finishes, and it selects
 * tie-break handling through FishnetTennisMatch. A point whose event id is already stored in its
 * group is skipped, so feeding the same events again does not duplicate it.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import java.util.Calendar

open class FishnetPointFlow<T : Team<*>, P : Enum<P>> : PointFlow<T, P> {

    /**
     * Set counter used to tag new groups and to ask the match about tie-break rules; it stays null
     * until the first completed set and is read as 0 when tagging groups.
     */
    override var periodIndex: Int? = null
    override var groups: MutableList<FishnetPointFlowGroup<T>> = mutableListOf()
    override var pointItems: MutableMap<PointFlowGroup<T>, MutableList<PointFlowItem<T, P>>> =
        mutableMapOf()


    /**
     * Returns null for a group that never received a point.
     */
    override fun getItemsForGroup(group: PointFlowGroup<T>): List<PointFlowItem<T, P>>? {
        return pointItems[group]
    }

    /**
     * A group counts as active only when its flag is true; a null flag counts as inactive.
     */
    override fun hasActiveGroup(): Boolean = groups.any { it.active == true }

    /**
     * Continues from the last stored group, so a game still open when the previous batch ended can
     * be closed by this batch.
     */
    fun update(events: List<Event<*>>, match: Match<*, *, *, *, *>?) {
        updateTennis(events, groups.lastOrNull(), match)
    }

    private fun updateTennis(
        events: List<Event<*>>,
        initialGroup: FishnetPointFlowGroup<T>?,
        match: Match<*, *, *, *, *>?,
    ) {
        var activeGroup: FishnetPointFlowGroup<T>? = initialGroup
        var lastServingTeam: TennisTeam? = null
        // True only when the match has ended; in that case the last score event in the batch is
        // treated as a match-point event below.
        val supportsAdvantage = match?.status?.type == MatchStatusType.ENDED

        val lastProgressEvent: TennisScoreEvent? =
            if (supportsAdvantage) {
                events.findLast { it is TennisScoreEvent } as? TennisScoreEvent
            } else {
                null
            }

        events.forEach { event ->
            if (event !is TennisScoreEvent) return@forEach

            val isMatchPointEvent =
                event.wonOpportunities.contains(TennisGameOpportunity.MatchPoint) || lastProgressEvent?.id == event.id
            // Missing game points become -1, so they can never pass the 0-0 check below.
            val team1Score = event.score.gamePoints?.team1?.points ?: -1
            val team2Score = event.score.gamePoints?.team2?.points ?: -1

            var isNew = false
            // Game points of 0-0 with an open group mark the point that won the previous game, so
            // that group is closed with its final score instead of a new group being opened.
            if (team1Score == 0 && team2Score == 0 && activeGroup != null) {
                val indexOfGroup = groups.lastIndexOf(activeGroup)

                if (indexOfGroup > -1) {
                    var newGroup = groups[indexOfGroup]
                    //score of the new group so we don't show anything because we will never pass 0 AND 0
                    var t1 = event.score.gameScore?.team1 ?: 0
                    var t2 = event.score.gameScore?.team2 ?: 0
                    // A 0-0 game score means this point also finished a set, so the game score
                    // gives no usable final score and one is derived instead.
                    if (t1 == 0 && t2 == 0) {
                        val periodIndex = periodIndex
                        //this is the case of super tb
                        if (isMatchPointEvent && periodIndex != null && (match as? FishnetTennisMatch)?.isSuperTieBreakPeriod(
                                periodIndex
                            ) == true
                        ) {
                            // In a super tie-break period, the group's stored score is advanced by
                            // one point for the scoring team through addPoint, with the tie-break
                            // flag set.
                            if ((match as FishnetTennisMatch).team1 as? TennisTeam == event.scoringTeam) {
                                t1 = (match as? FishnetTennisMatch)?.addPoint(
                                    newGroup.team1Score,
                                    newGroup.team2Score,
                                    true,
                                ) ?: 0
                                t2 = newGroup.team2Score ?: 0
                            } else {
                                t2 = (match as? FishnetTennisMatch)?.addPoint(
                                    newGroup.team2Score,
                                    newGroup.team1Score,
                                    true,
                                ) ?: 0
                                t1 = newGroup.team1Score ?: 0
                            }
                        } else {
                            // Otherwise the score is the second-to-last group's score plus one for
                            // the scoring team, so 5-4 with team1 scoring becomes 6-4; with fewer
                            // than three groups the 0-0 is kept.
                            val idx = groups.size - 2
                            if (idx > 0) {
                                val lastGroup = groups[idx]
                                t1 = lastGroup.team1Score ?: 0
                                t2 = lastGroup.team2Score ?: 0
                                if (match?.team1 as? TennisTeam == event.scoringTeam) {
                                    t1 += 1
                                } else {
                                    t2 += 1
                                }
                            }
                        }
                    }

                    newGroup.groupScoringTeam = event.scoringTeam as? T
                    newGroup.team1Score = t1
                    newGroup.team2Score = t2
                    newGroup.active = false
                    activeGroup?.active = false
                    // Remembered so that the next group opened records who serves first.
                    lastServingTeam = event.servingTeam
                }
                isNew = true
            } else {
                // Every other point opens a group for its event; addItemToGroup looks the group up
                // in pointItems, so a group equal to a stored key reuses that key's list.
                activeGroup =
                    FishnetPointFlowGroup(
                        event = event, periodIndex = periodIndex ?: 0,
                    )
                lastServingTeam?.let {
                    activeGroup?.groupStartingTeam = it as? T
                }
            }

            // activeGroup is non-null here because the first branch requires it and the second
            // branch assigns it.
            addItemToGroup(activeGroup!!, event, isNew, match)

            val areTotalPointsZero = (event.score.team1 ?: 0) <= 0 && (event.score.team2 ?: 0) <= 0
            // A set has just ended when the game score and game points reset to 0-0 while the set
            // totals are not 0-0; for example, sets at 1-0 with games at 0-0 move periodIndex from
            // 0 to 1. The counter is bumped after the item is stored, so this point stays in the
            // finished set.
            val shouldAddPeriod =
                !areTotalPointsZero && event.score.gameScore?.team1 == 0 && event.score.gameScore?.team2 == 0 && (event.score.gamePoints?.team1?.points ?: 0) == 0 && (event.score.gamePoints?.team2?.points ?: 0) == 0

            if (shouldAddPeriod) {
                periodIndex = (periodIndex ?: 0).plus(1)
            }
        }

        // A match that is not live leaves no group open; a null match leaves the flags as they
        // are.
        if (match?.live == false) {
            groups.forEach { it.active = false }
        }
    }

    private fun addItemToGroup(
        group: FishnetPointFlowGroup<T>,
        event: TennisScoreEvent,
        isNew: Boolean,
        match: Match<*, *, *, *, *>?,
    ) {
        var items = pointItems.get(group)
        var itemsDidChange = false
        var isNewList = false
        // A group seen for the first time is appended to groups, and the previous last group is
        // closed first.
        if (items == null) {
            items = mutableListOf()
            if (groups.size > 0) groups.last().active = false
            pointItems[group] = items
            groups.add(group)
            isNewList = true
        }

        var newPointItem = FishnetPointFlowItem<T, P>(event as Event<T>)

        // An event id already present in the group means an earlier update stored this point, so
        // it is not added again.
        val isNewEvent = items.asSequence().filter { it.event.id == newPointItem.event.id }.count() <= 0

        if (isNewEvent) {
            // For a game-closing point, the running score continues from the previous item, with
            // one point added for the scoring team via addPoint, which counts tie-break points
            // when the current period is a tie-break; if match is not a FishnetTennisMatch, the
            // scores become null.
            if (isNew && items.size > 0) {
                val lastItem = items.last()
                newPointItem.team1Score = lastItem.team1Score
                newPointItem.team2Score = lastItem.team2Score

                val isTb = (match as? FishnetTennisMatch)?.isTieBreakPeriod(periodIndex)
                if (match?.team1 as? TennisTeam == event.scoringTeam) {
                    newPointItem.team1Score = (match as? FishnetTennisMatch)?.addPoint(
                        newPointItem.team1Score,
                        newPointItem.team2Score,
                        isTb,
                    )
                } else {
                    newPointItem.team2Score = (match as? FishnetTennisMatch)?.addPoint(
                        newPointItem.team2Score,
                        newPointItem.team1Score,
                        isTb,
                    )
                }
            }

            items.add(newPointItem)
            itemsDidChange = true
        }

        val groupIdx = groups.indexOf(group)
        if (groupIdx > -1) {
            val existingGroup = groups[groupIdx]
            // The group's timestamp keeps the earliest createdTime among its points.
            if (existingGroup.timestamp != null) {
                if (newPointItem.event.createdTime.timeInMillis < (existingGroup.timestamp
                        ?: Calendar.getInstance()).timeInMillis
                ) {
                    existingGroup.timestamp = newPointItem.event.createdTime
                }
            } else {
                existingGroup.timestamp = newPointItem.event.createdTime
            }

            // Only an open group is updated, and it stays open while the match is live.
            if (group.active == true) {
                existingGroup.active = match?.live

                // A 0-0 reading is skipped so that it cannot overwrite the group's last real
                // score.
                if (event.score.gamePoints?.team1?.points != 0 || event.score.gamePoints?.team2?.points != 0) {
                    existingGroup.team1Score = event.score.gamePoints?.team1?.points
                    existingGroup.team2Score = event.score.gamePoints?.team2?.points
                }

                if (match is FishnetTennisMatch) {
                    val tb = match.isTieBreakPeriod(periodIndex)
                    val sTb = periodIndex?.let { match.isSuperTieBreakPeriod(it) } ?: false
                    val periodEqual = match.currentPeriodIdx == periodIndex
                    // scoreIsTb needs tie-break support and at least 6 games for each team, as in
                    // 6-6.
                    val scoreIsTb =
                        match.supportsTieBreaks == true && event.score.gameScore?.team1 ?: 0 >= 6 && event.score.gameScore?.team2 ?: 0 >= 6
                    val showServe = ((tb && scoreIsTb) || sTb)
                    // During a live tie-break in the current period, the group's starting team is
                    // taken from the match's current serving team.
                    if (match.live && periodEqual && showServe) {
                        if (match.serviceTeam != existingGroup.groupStartingTeam as? TennisTeam) {
                            existingGroup.groupStartingTeam = match.serviceTeam as? T
                        }
                    }
                }
            }

            if (itemsDidChange && !isNewList) {
                pointItems[group] = items
            }
        }
    }
}
