/*
 * A price for each score string, with optional bookmaker ids under the same keys.
 */
package ag.sportradar.sdk.core.model

interface ScoresOddsOutcome : OddsOutcome {
    val scores: Map<String, Float>

    val scoresBookmakerIds: Map<String, Long>?
}
