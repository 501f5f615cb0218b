/*
 * Odds outcome keyed by score strings, with optional bookmaker ids for each score.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.ScoresOddsOutcome

internal class FishnetScoresOddsOutcome(
    override val scores: Map<String, Float>
) : FishnetOddsOutcome(), ScoresOddsOutcome {
    override var scoresBookmakerIds: Map<String, Long>? = null

    /**
     * Equality compares only scores, so scoresBookmakerIds and inherited state are ignored;
     * hashCode also depends only on scores, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FishnetScoresOddsOutcome) return false
        if (scores != other.scores) return false
        return true
    }

    override fun hashCode(): Int {
        return arrayOf(scores).contentHashCode()
    }
}
