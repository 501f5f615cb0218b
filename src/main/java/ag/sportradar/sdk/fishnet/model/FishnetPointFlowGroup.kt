/*
 * Models one game's group in a tennis point-flow and fills its fields once from an optional score
 * event at construction. Equality and hashing use only the label and period index, so two groups
 * built from different events with the same score label in the same period count as the same
 * group. equalsStrict is for callers that must also tell apart changes in the teams, point scores,
 * active flag or timestamp.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import java.util.Calendar

open class FishnetPointFlowGroup<T : Team<*>>(
    event: TennisScoreEvent?,
    override val periodIndex: Int?
) : PointFlowGroup<T> {

    override var timestamp: Calendar? = null
    override var name: String? = null
    override var groupScoringTeam: T? = null
    override var groupStartingTeam: T? = null
    override var team1Score: Int? = null
    override var team2Score: Int? = null
    override var active: Boolean? = null

    init {
        // The label takes game-score values, then the values on the score itself in parentheses,
        // each defaulting to 0: game score 4:3 with 1:0 on the score gives "4:3 (1:0)", and a null
        // event gives "0:0 (0:0)".
        name = "${(event?.score?.gameScore?.team1 ?: 0)}:${(event?.score?.gameScore?.team2 ?: 0)} (${(event?.score?.team1 ?: 0)}:${(event?.score?.team2 ?: 0)})"
        // With a null event, both the scoring and serving team stay null.
        groupScoringTeam = event?.scoringTeam as? T
        groupStartingTeam = event?.servingTeam as? T
        // These are the points within the current game, not the label's numbers, and they fall
        // back to 0 when missing.
        team1Score = event?.score?.gamePoints?.team1?.points ?: 0
        team2Score = event?.score?.gamePoints?.team2?.points ?: 0
        active = true
    }

    /**
     * Any PointFlowGroup implementation can compare equal, and only name and periodIndex are
     * checked, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is PointFlowGroup<*>) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (periodIndex != other.periodIndex) {
            return false
        }
        return true
    }

    /**
     * Compares every field, including timestamp, which this class never sets itself and so stays
     * null unless a caller assigns it.
     */
    fun equalsStrict(group: PointFlowGroup<T>?): Boolean {
        if (group == null) {
            return false
        }
        if (name != group.name) {
            return false
        }
        if (periodIndex != group.periodIndex) {
            return false
        }
        if (groupScoringTeam != group.groupScoringTeam) {
            return false
        }
        if (groupStartingTeam != group.groupStartingTeam) {
            return false
        }
        if (team1Score != group.team1Score) {
            return false
        }
        if (team2Score != group.team2Score) {
            return false
        }
        if (active != group.active) {
            return false
        }
        if (timestamp != group.timestamp) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return arrayOf(name, periodIndex).contentHashCode()
    }
}
